/*
 * Hosts the FAQ screen in a bare layout titled with the FAQ string. It closes at once when
 * ActivityUtils.shouldFinish says so, and otherwise adds a FAQFragment on first creation. A back
 * press ends with a slide-to-the-right transition.
 */
package com.nornefen.app.arch.faq.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.core.util.ActivityUtils;

public class FaqActivity extends AbstractActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_barebone, R.string.faq);
    }

    @Override
    protected void initData(Bundle extras, Bundle savedState) {
        if(ActivityUtils.shouldFinish(this)) {
            finish();
        } else {
            // After recreation, the fragment manager restores the existing FAQFragment, so adding
            // one here would create a duplicate.
            if(savedState == null) {
                // Adds the FAQ screen to the container on first creation only
                getSupportFragmentManager().a().a(R.id.container, new FAQFragment(), "FaqActivity_faq").b();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
