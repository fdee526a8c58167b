/*
 * Hosts the delivery detail screen in its own activity when the device shows a single pane. In
 * multi-pane mode it finishes at once. Otherwise, on a fresh start it adds a
 * DeliveryDetailFragment that receives the activity's extras as arguments. Going back plays a
 * slide-out animation.
 */
package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.arch.activity.NavigationActivity;
import com.wellaria.core.util.ActivityUtils;

/**
 * delivery details activity.
 */
public class DeliveryDetailActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupLayout(savedInstanceState, R.layout.activity_core_tab_multipane, R.string.records_title_details);
    }

    @Override
    protected void onCreateWithExtras(Bundle newInstanceBundle, Bundle savedInstanceState){
        super.onCreateWithExtras(newInstanceBundle, savedInstanceState);
        if (ActivityUtils.isMultiPane(this)) {
            finish();
        } else {
            // When the activity is recreated, the fragment manager restores the existing fragment.
            // Adding another one would stack a duplicate.
            if (savedInstanceState == null) {
                DeliveryDetailFragment detailDeliveryFragment = new DeliveryDetailFragment();
                detailDeliveryFragment.setArguments(newInstanceBundle);
                getSupportFragmentManager().beginTransaction().add(R.id.container, detailDeliveryFragment, "PartnerDetailActivity_partner_detail").commit();
            }
        }
    }

    @Override
    protected int getSelectedTabId() {
        return 5;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after super.onBackPressed so it applies to the closing activity.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
