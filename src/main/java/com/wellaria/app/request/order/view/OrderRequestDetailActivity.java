/*
 * Hosts the order request detail screen: onCreate injects dependencies and sets the tabbed layout
 * and title, then onCreateWithExtras puts an OrderRequestDetailFragment, built from the extras
 * bundle, into the container.
 */
package com.wellaria.app.request.order.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.wellaria.app.R;
import com.wellaria.arch.activity.NavigationActivity;

public class OrderRequestDetailActivity extends NavigationActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setupLayout(savedInstanceState, R.layout.activity_core_tab, R.string.settings_request);
    }

    @Override
    protected void onCreateWithExtras(Bundle bundle, Bundle savedInstanceState) {
        super.onCreateWithExtras(bundle, savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding only on a
        // fresh start avoids a second copy stacked in the container.
        if (savedInstanceState == null) {
            OrderRequestDetailFragment mDetailFragment = new OrderRequestDetailFragment();
            mDetailFragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, mDetailFragment, "LegacyPickupDetailActivity_pickup_detail");
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the slide-left-in, slide-right-out animation applies to the
        // transition that closing this screen starts.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }

    @Override
    protected int getSelectedTabId() {
        // The pickup tab (1) is the selected one on this screen.
        return 1;
    }
}
