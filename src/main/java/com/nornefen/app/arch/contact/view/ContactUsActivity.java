/*
 * Hosts the contact screen. It sets up a bare layout titled with the contactus string and adds a
 * ContactUsFragment to the container, but only on first creation. It finishes at once when
 * ActivityUtils.shouldFinish says so. Going back plays a slide-out animation.
 */
package com.nornefen.app.arch.contact.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseActivity;
import com.wellaria.core.util.ActivityUtils;

public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState, R.layout.activity_barebone, R.string.contactus);
    }

    @Override
    protected void onLayoutInitialized(Bundle args, Bundle savedInstanceState) {
        super.onLayoutInitialized(args, savedInstanceState);

        // The return skips adding the fragment for an activity that is already finishing.
        if (ActivityUtils.shouldFinish(this)) {
            finish();
            return;
        }

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            // Add the fragment to the container
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new ContactUsFragment(), "ContactActivity_contact")
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass has handled back, replacing the default exit transition with
        // the slide animations.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
