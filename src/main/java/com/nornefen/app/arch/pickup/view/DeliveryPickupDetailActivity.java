/*
 * Shows a pickup request's detail in single-pane layouts. After the base tab setup,
 * addDetailFragment closes the activity in dual-pane mode and otherwise attaches a
 * DeliveryRequestDetailFragment fed with the master extras. Back navigation plays a
 * slide-out-to-the-right animation.
 */
package com.nornefen.app.arch.pickup.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseTabActivity;
import com.wellaria.core.util.ActivityUtils;

public class DeliveryPickupDetailActivity extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTabs(savedInstanceState, R.layout.activity_core_tab_multipane, R.string.request, true, false);
    }

    @Override
    protected void addDetailFragment(Bundle masterExtras, Bundle savedInstanceState) {
        super.addDetailFragment(masterExtras, savedInstanceState);
        if (ActivityUtils.isDualPane(this)) {
            finish();
        } else {
            // Add only on a fresh start; after recreation the fragment manager restores the
            // earlier fragment, and adding again would stack a second one under the same tag.
            if (savedInstanceState == null) {
                final DeliveryRequestDetailFragment fragment = new DeliveryRequestDetailFragment();
                fragment.setArguments(masterExtras);
                getSupportFragmentManager().a().a(R.id.container, fragment, "PickupDetailActivity_pickup_detail").b();
            }
        }
    }

    @Override
    protected int getDetailTab() {
        return 1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
