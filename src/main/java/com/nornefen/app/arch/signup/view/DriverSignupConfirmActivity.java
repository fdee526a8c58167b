/*
 * Hosts the signup confirmation step. It sets a bare container layout with the auth title, puts a
 * DriverSignupConfirmFragment into it with the launch extras as its arguments, and plays a
 * slide-back animation on back presses.
 */
package com.nornefen.app.arch.signup.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity;

public class DriverSignupConfirmActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_barebone, R.string.auth_title);
    }

    @Override
    protected void initData(Bundle bundle, Bundle savedInstanceState) {
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment it already held.
        if(savedInstanceState == null) {
            DriverSignupConfirmFragment fragment = new DriverSignupConfirmFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().a().a(R.id.container, fragment, "DriverSignupConfirmActivity_signup_frag").b();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that the slide-in-left and slide-out-right pair
        // applies to the transition the back press starts.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
