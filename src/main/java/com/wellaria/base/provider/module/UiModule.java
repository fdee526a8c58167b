/*
 * Builds a badge drawable and list-divider decorations through plain methods that the per-method
 * UiModule factories in this package call with a Context. The four divider methods share one
 * recipe: a HorizontalDividerItemDecoration builder with the same vertical divider drawable. They
 * differ only in the left and right margin dimension resources they apply.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.base.R;
import com.wellaria.core.view.utils.BadgeDrawerArrowDrawable;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class UiModule {

    /**
     * String names for the four dividers. Every divider method returns
     * RecyclerView.ItemDecoration, so the type alone cannot tell them apart.
     */
    public static final String DIVIDER_NOTIFICATION = "divider-notification";

    public static final String DIVIDER_FLEET = "divider-fleet";

    public static final String DIVIDER_LOCATION_RECENT = "divider-location-recent";

    public static final String DIVIDER_LOCATION_SEARCH = "divider-location-search";

    public BadgeDrawerArrowDrawable provideBadgeDrawerArrowDrawable(final Context context) {
        return new BadgeDrawerArrowDrawable(context);
    }

    public RecyclerView.ItemDecoration provideFleetDivider(final Context context) {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        // ContextCompat resolves the drawable against this Context, so its theme and density
        // apply.
        builder.drawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical));
        // The left inset is the fleet-specific dimension. The right inset is the shared
        // divider_margin_right, also used by the two location-search dividers.
        builder.marginResId(R.dimen.divider_fleet_margin_left, R.dimen.divider_margin_right);
        return builder.build();
    }

    public RecyclerView.ItemDecoration provideLocationSearchRecentDivider(final Context context) {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.drawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical));
        builder.marginResId(R.dimen.divider_location_recent_margin_left, R.dimen.divider_margin_right);
        return builder.build();
    }

    public RecyclerView.ItemDecoration provideLocationSearchResultDivider(final Context context) {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.drawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical));
        builder.marginResId(R.dimen.divider_location_search_margin_left, R.dimen.divider_margin_right);
        return builder.build();
    }

    public RecyclerView.ItemDecoration providerLocationNotificationDivider(final Context context) {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.drawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical));
        // Unlike the other three, this divider uses card_padding_large for both insets, so it is
        // symmetric and shares no margin dimension with them.
        builder.marginResId(R.dimen.card_padding_large, R.dimen.card_padding_large);
        return builder.build();
    }
}
