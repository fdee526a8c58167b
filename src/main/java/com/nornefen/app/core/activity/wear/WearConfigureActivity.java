/*
 * Hosts the wear contact settings screen. It sets up the activity_store_config layout with the
 * wear_config title, and on a fresh start passes a new WearConfigurationFragment to the fragment
 * manager's call chain for R.id.container under a fixed tag.
 */
package com.nornefen.app.core.activity.wear;

import android.os.Bundle;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity;

public class WearConfigureActivity extends AbstractActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_store_config, R.string.wear_config);
    }

    @Override
    protected void initData(Bundle extras, Bundle savedInstanceState) {
        // Skipped after recreation, so restored state does not get a second fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .a()
                    .a(R.id.container, new WearConfigurationFragment(), "WearConfigureActivity_wear_configure")
                    .b();
        }
    }
}
