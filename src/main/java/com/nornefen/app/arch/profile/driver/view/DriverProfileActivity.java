/*
 * Hosts the driver profile screen. onCreate installs the shared bare layout with the profile
 * title. initData then either finishes early or, on a first start, passes a new
 * DriverProfileFragment, the container id and the tag DriverProfileActivity_driver_profile to the
 * fragment manager chain. Going back plays a slide-left/slide-right animation pair.
 */
package com.nornefen.app.arch.profile.driver.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseActivity;
import com.wellaria.core.util.ActivityUtils;

public class DriverProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_barebone, R.string.profile);
    }

    @Override
    protected void initData(Bundle savedInstanceState, Bundle persistentState) {
        super.initData(savedInstanceState, persistentState);

        // Whenever ActivityUtils.shouldFinish reports true, the activity finishes and returns
        // here, before any fragment setup.
        if (ActivityUtils.shouldFinish(this)) {
            finish();
            return;
        }

        // The check uses persistentState, not savedInstanceState; when the persistent bundle is
        // non-null, no new fragment is created here.
        if (persistentState == null) {
            getSupportFragmentManager().a()
                    .a(R.id.container, new DriverProfileFragment(), "DriverProfileActivity_driver_profile")
                    .b();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so this animation pair replaces the default exit
        // transition.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
