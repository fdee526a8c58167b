/*
 * Hosts the news pager on phones in a single-pane layout. On tablets it finishes as soon as its
 * content is created. On phones it passes a new NewsPagerFragment to the container on a fresh
 * start only. Back presses use the same slide-out-to-the-right transition as NewsActivity.
 */
package com.nornefen.app.arch.news.view;

import android.os.Bundle;

import com.nornefen.app.R;
import com.nornefen.app.core.activity.BaseActivity;
import com.wellaria.core.util.ActivityUtils;

public class ResponsiveNewsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupContentView(savedInstanceState, R.layout.activity_barebone, R.string.news);
        setContentBackgroundColor(android.R.color.white);
    }

    @Override
    protected void onContentCreated(Bundle args, Bundle savedInstanceState) {
        super.onContentCreated(args, savedInstanceState);

        if (ActivityUtils.isTablet(this)) {
            // Do not show the news pager here
            finish();
        } else {
            // Skipped when recreated from saved state, so a recreated activity does not get a
            // second pager fragment passed in.
            if (savedInstanceState == null) {
                getSupportFragmentManager()
                        .a()
                        .a(R.id.container, new NewsPagerFragment(), "NewsActivity_news")
                        .b();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }
}
