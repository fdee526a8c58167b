/*
 * Activity that shows one order request in a single-pane tab layout by hosting an
 * OrderRequestDetailFragment. setupContent either finishes when ActivityUtils says so, or, on a
 * first creation only, builds the fragment with the extras bundle as its arguments and places it
 * under R.id.container with a fixed tag.
 */
package com.nornefen.app.arch.pickup.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseTabActivity;
import com.wellaria.core.util.ActivityUtils;

public class OrderPickupDetailActivity extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout(savedInstanceState, R.layout.activity_core_tab_multipane, R.string.request, true, false);
    }

    @Override
    protected void setupContent(Bundle extras, Bundle savedInstanceState) {
        super.setupContent(extras, savedInstanceState);
        // The finish check comes first, so no fragment is created for an activity that is closing.
        if (ActivityUtils.shouldFinish(this)) {
            finish();
        } else if (savedInstanceState == null) {
            OrderRequestDetailFragment fragment = new OrderRequestDetailFragment();
            fragment.setArguments(extras);

            // The transaction is given the container id, the new fragment and the tag string used
            // to find it later.
            getSupportFragmentManager()
                    .beginTransaction()
                    .a(R.id.container, fragment, "LegacyPickupDetailActivity_pickup_detail")
                    .b();
        }
    }

    @Override
    protected int getPaneCount() {
        // One pane, matching the single fragment placed above.
        return 1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the base handling so this slide-left/slide-right pair replaces the default
        // exit animation.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
