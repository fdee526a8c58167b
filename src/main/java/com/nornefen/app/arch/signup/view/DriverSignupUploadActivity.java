/*
 * Hosts the signup photo upload step. It sets a bare container layout with the auth title, adds a
 * DriverSignupUploadFragment whose arguments are the launch extras such as the enroll request
 * JSON, and slides back on back presses.
 */
package com.nornefen.app.arch.signup.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity;

public class DriverSignupUploadActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_barebone, R.string.auth_title);
    }

    @Override
    protected void initData(Bundle bundle, Bundle savedInstanceState) {
        // Skipped on recreation, because the fragment manager then restores the fragment it
        // already held.
        if(savedInstanceState == null) {
            DriverSignupUploadFragment fragment = new DriverSignupUploadFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().a().a(R.id.container, fragment, "DriverSignupUploadActivity_signup_upload").b();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after super.onBackPressed so the slide-back pair applies to the transition that
        // the back press starts.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
