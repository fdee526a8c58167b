/*
 * Hosts the news screen in a multi-pane layout with a main container and an extended container.
 * onContentCreated passes a new NewsPagerFragment, tagged "NewsActivity_news", to the main
 * container, but only on a fresh start. With saved state, that step is skipped. Back presses
 * finish with a slide-out-to-the-right transition.
 */
package com.nornefen.app.arch.news.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseActivity2;

public class NewsActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupMultiPaneContentView(savedInstanceState, R.layout.activity_core_tab_multipane,
                R.id.container, R.id.container_extended, R.string.settings, true);

        setContentBackgroundColor(android.R.color.white);
    }

    @Override
    protected void onContentCreated(Bundle args, Bundle savedInstanceState) {
        super.onContentCreated(args, savedInstanceState);

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .a()
                    .a(R.id.container, new NewsPagerFragment(), "NewsActivity_news")
                    .b();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the slide animation applies to the transition
        // that closes this screen.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }

    @Override
    protected int getNavigationItemId() {
        return 9;
    }
}
