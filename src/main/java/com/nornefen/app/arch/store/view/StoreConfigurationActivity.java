/*
 * Screen that hosts the store configuration fragment, setting its layout and title on creation.
 */
package com.nornefen.app.arch.store.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity;

public class StoreConfigurationActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_store_config, R.string.store_config);
    }

    @Override
    protected void initData(Bundle bundle, Bundle savedInstanceState) {
        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container,
                    new StoreConfigurationFragment(), StoreConfigurationActivity.class.getSimpleName() + "_store_configuration").commit();
        }
    }
}
