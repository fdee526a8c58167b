/*
 * Hosts DriverProfileFragment in a bare container layout titled with the profile settings string,
 * and plays a reverse slide animation when the user leaves with back.
 */
package com.wellaria.app.profile.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.wellaria.app.R;
import com.wellaria.arch.activity.BaseLocationActivity;

public class ProfileActivity extends BaseLocationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState, R.layout.activity_barebone, R.string.settings_profile);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so it replaces the default exit transition with a slide-in-left,
        // slide-out-right pair.
        overridePendingTransition(R.anim.activity_slide_in_left,
                R.anim.activity_slide_out_right);
    }

    @Override
    protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
        super.onCreateWithExtras(extras, savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The tag allows the restored fragment to be found again with findFragmentByTag after
            // recreation.
            transaction.add(R.id.container, new DriverProfileFragment(), "DriverProfileActivity_driver_profile");
            transaction.commit();
        }
    }
}
