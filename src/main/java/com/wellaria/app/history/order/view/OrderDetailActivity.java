package com.wellaria.app.history.order.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.nornefen.app.core.activity.BaseTabActivity;
import com.wellaria.base.push.type.Push;
import com.wellaria.core.util.ActivityUtils;

/**
 * Phone-only detail screen that holds a OrderDetailFragment inside the multipane tab layout.
 */
public class OrderDetailActivity extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(savedInstanceState, R.layout.activity_core_tab_multipane, R.string.records_title_details, true, false);
    }

    @Override
    protected void onInitFragments(Bundle extras, Bundle savedInstanceState) {
        super.onInitFragments(extras, savedInstanceState);

        // Tablets close right away, so the fragment is never created there.
        if (ActivityUtils.isTablet(this)) {
            finish();
            return;
        }

        // Adds the fragment only on first creation. After a restore the saved fragment is reused.
        if (savedInstanceState == null) {
            final OrderDetailFragment pagerFragment = new OrderDetailFragment();
            pagerFragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(R.id.container, pagerFragment, "_order_detail").commit();
        }
    }

    @Override
    protected int getTabType() {
        return 5;
    }

    /**
     * Push events are ignored on purpose, so this screen does not react to pushes while open.
     */
    @Override
    protected void onPushReceived(Push push, String bookingRef) {
    }

    @Override
    protected void onPushReceivedWithExtra(Push push, String bookingRef, String extra) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverse slide animation that matches the order the activities were entered.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
