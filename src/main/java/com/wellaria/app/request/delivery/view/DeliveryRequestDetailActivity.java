/*
 * Host activity for the delivery request detail screen. It sets up the shared tabbed layout and
 * reports tab 1 as selected. On first creation it places a DeliveryRequestDetailFragment, built
 * from the launch extras, into the container.
 */
package com.wellaria.app.request.delivery.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellaria.app.R;
import com.wellaria.arch.activity.NavigationActivity;

public class DeliveryRequestDetailActivity extends NavigationActivity {

    @Override
    protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
        super.onCreateWithExtras(extras, savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding another would stack a duplicate on the
        // container.
        if (savedInstanceState == null) {
            Fragment fragment = new DeliveryRequestDetailFragment();
            // The launch extras become the fragment's arguments unchanged.
            fragment.setArguments(extras);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container, fragment, "PickupDetailActivity_pickup_detail");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is called after super so the slide animation replaces the default transition of the
        // closing activity.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate and comes before setupContent builds the layout.
        getComponent().inject(this);
        setupContent(savedInstanceState, R.layout.activity_core_tab, R.string.settings_request);
    }

    @Override
    protected int getSelectedTabId() {
        // The pickup tab (1) is the selected one on this screen.
        return 1;
    }
}
