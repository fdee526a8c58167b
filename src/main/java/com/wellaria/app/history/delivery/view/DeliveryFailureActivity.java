/*
 * Hosts the delivery failure screen: it injects itself, sets up the shared tabbed layout with the
 * details title, and puts a DeliveryFailureFragment built from the launch extras into the
 * container. Going back plays a slide-to-the-right transition.
 */
package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.arch.activity.NavigationActivity;

public class DeliveryFailureActivity extends NavigationActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupLayout(savedInstanceState, R.layout.activity_core_tab, R.string.records_title_details);
    }

    @Override
    protected void onCreateWithExtras(Bundle args, Bundle savedInstanceState) {
        super.onCreateWithExtras(args, savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            DeliveryFailureFragment deliveryDetailFragment = new DeliveryFailureFragment();
            deliveryDetailFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, deliveryDetailFragment, "DeliveryFailureActivity_delivery_failure").commit();
        }
    }

    @Override
    protected int getSelectedTabId() {
        return 5;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
