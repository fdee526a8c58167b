/*
 * Shows the unsuccessful-pickup screen inside the navigation shell and hosts
 * PickupFailureFragment, which receives the activity's extras as its arguments. onCreate injects
 * dependencies and sets the layout and title, and tab id 5 is reported as the selected tab.
 */
package com.wellaria.app.history.delivery.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.arch.activity.NavigationActivity;

public class PickupFailureActivity extends NavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupLayout(savedInstanceState,
                R.layout.activity_core_tab,
                R.string.records_unsuccessful_pickup);
    }

    @Override
    protected void onCreateWithExtras(Bundle bundle, Bundle savedInstanceState) {
        super.onCreateWithExtras(bundle, savedInstanceState);
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it and adding again would stack a second copy.
        if (null == savedInstanceState) {
            PickupFailureFragment fragment = new PickupFailureFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "PickupFailureActivity_pickup_failure")
                    .commit();
        }
    }

    @Override
    protected int getSelectedTabId() {
        return 5;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the back press so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
