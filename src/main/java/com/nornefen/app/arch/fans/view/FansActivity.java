/*
 * Hosts the fans screen: onCreate sets up a bare layout titled with the fans string. initData then
 * either closes the activity or, on first creation, places a FansFragment in the container view. A
 * back press ends with a slide-to-the-right transition.
 */
package com.nornefen.app.arch.fans.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseActivity;
import com.wellaria.core.util.ActivityUtils;

public class FansActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_barebone, R.string.myfans);
    }

    @Override
    protected void initData(Bundle extras, Bundle savedState) {
        super.initData(extras, savedState);

        // When ActivityUtils.shouldFinish reports true, the activity closes without adding any
        // fragment.
        if(ActivityUtils.shouldFinish(this)) {
            finish();
        } else {
            // With a non-null saved state, the fragment manager restores the earlier fragment
            // itself, so adding one here would give two copies.
            if(savedState == null) {
                // Adds the fans screen to the container on first creation only
                getSupportFragmentManager().a().a(R.id.container, new FansFragment(), "FansActivity_fans").b();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the transition applies to the close that the back press starts.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
