/*
 * Hosts a PickupDeliveryFragment inside the tab activity layout and passes the activity's extras
 * on as the fragment's arguments.
 */
package com.nornefen.app.arch.history.order.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseTabActivity;
import com.wellaria.core.util.ActivityUtils;

public class PickupDeliveryActivity extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(savedInstanceState, R.layout.activity_core_tab, R.string.record, true, false);
    }

    @Override
    protected void onInitFragments(Bundle extras, Bundle savedInstanceState) {
        super.onInitFragments(extras, savedInstanceState);

        // On tablets this activity closes itself at once and adds no fragment.
        if (ActivityUtils.isTablet(this)) {
            finish();
            return;
        }

        // The fragment is created only on a fresh start. After recreation the fragment manager
        // restores the earlier fragment, so creating another would duplicate it.
        if (savedInstanceState == null) {
            final PickupDeliveryFragment pagerFragment = new PickupDeliveryFragment();
            pagerFragment.setArguments(extras);
            getSupportFragmentManager().a().a(R.id.container, pagerFragment, "PickupHistorySubDetailActivity_pickup_history_sub_detail").b();
        }
    }

    @Override
    protected int getTabType() {
        return 5;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is applied after super.onBackPressed, so the closing transition uses
        // these animations.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
