/*
 * Hosts OpinionFragment in the container and gives it the activity's extras as its arguments,
 * adding it only on a fresh start.
 */
package com.wellaria.app.opinion.view;

import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.arch.activity.BaseLocationActivity;

/**
 * Hosts the feedback screen; the extras it was opened with go to the fragment as its arguments.
 */
public class FeedbackActivity extends BaseLocationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState, R.layout.activity_barebone, R.string.feedback_title);
    }

    @Override
    protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
        super.onCreateWithExtras(extras, savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment with its arguments, so
        // adding another here would stack a second copy.
        if (savedInstanceState == null) {
            OpinionFragment fragment = new OpinionFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, "FeedbackActivity_feedback")
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-right pair to the close that the back press begins.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
