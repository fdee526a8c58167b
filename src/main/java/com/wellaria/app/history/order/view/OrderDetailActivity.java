/*
 * onCreate injects and inflates the shared tab layout, then onCreateWithExtras adds the detail
 * fragment with the launch extras as its arguments. Request 1003 is routed to that fragment by its
 * tag, both push callbacks do nothing, and back navigation plays a reverse slide.
 */
package com.wellaria.app.history.order.view;

import android.content.Intent;
import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.arch.activity.NavigationActivity;
import com.wellaria.base.push.type.Push;
import com.wellaria.core.util.ActivityUtils;

/**
 * Phone-only detail screen that holds a OrderDetailFragment inside the multipane tab layout.
 */
public class OrderDetailActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupLayout(savedInstanceState, R.layout.activity_core_tab_multipane, R.string.records_title_details);
    }

    @Override
    protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
        super.onCreateWithExtras(extras, savedInstanceState);

        // Tablets close right away, so the fragment is never created there.
        if (ActivityUtils.isTablet(this)) {
            finish();
            return;
        }

        // Adds the fragment only on first creation. After a restore the saved fragment is reused.
        if (savedInstanceState == null) {
            final OrderDetailFragment pagerFragment = new OrderDetailFragment();
            pagerFragment.setArguments(extras);
            // The tag must match the lookup in onActivityResult, or that lookup finds nothing.
            getSupportFragmentManager().beginTransaction().add(R.id.container, pagerFragment, "_order_detail").commit();
        }
    }

    /**
     * The rejection's remarks screen is started on this activity (request 1003); its result is
     * the order fragment's.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003) {
            // findFragmentByTag returns null when no fragment carries the tag, as on a tablet,
            // where onCreateWithExtras finished before adding one.
            getSupportFragmentManager().findFragmentByTag("_order_detail").onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getSelectedTabId() {
        return 5;
    }

    /**
     * Push events are ignored on purpose, so this screen does not react to pushes while open.
     */
    protected void onPushReceived(Push push, String bookingRef) {
    }

    /**
     * Like onPushReceived, this ignores pushes that carry an extra.
     */
    protected void onPushReceivedWithExtra(Push push, String bookingRef, String extra) {
    }

    @Override
    public void onBackPressed() {
        // The transition is set after super, which finishes the activity, so the exit uses these
        // animations.
        super.onBackPressed();
        // Reverse slide animation that matches the order the activities were entered.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
