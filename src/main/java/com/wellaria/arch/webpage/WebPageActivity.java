package com.wellaria.arch.webpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wellaria.app.R;
import com.wellaria.arch.activity.AbstractActivity;

/**
 * Hosts a WebPageFragment whose arguments are this activity's intent extras. startWebPage puts the
 * URL, the title and an optional lookup name under the fragment's keys, then starts the activity
 * with a slide-in-from-right animation. Back navigation plays the reverse slide. IntentBuilder
 * collects a URL and a title taken from a string resource, then calls startWebPage.
 */
public class WebPageActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation steps run.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_barebone, R.string.app_name);
    }

    @Override
    protected void initData(Bundle extras, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            WebPageFragment fragment = new WebPageFragment();
            // The extras are passed on whole, so the fragment reads KEY_URL, KEY_TITLE and
            // KEY_NAME exactly as startWebPage stored them.
            fragment.setArguments(extras);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment, "WebpageActivity_webpage")
                    .commit();
        }
    }

    public static void startWebPage(Activity activity, String url, String title) {
        // A null name means the fragment has no name to look up if the URL is empty.
        startWebPage(activity, url, title, null);
    }

    public static void startWebPage(Activity activity, String url, String title, String name) {
        activity.startActivity(new Intent(activity, WebPageActivity.class)
                .putExtra(WebPageFragment.KEY_URL, url)
                .putExtra(WebPageFragment.KEY_TITLE, title)
                .putExtra(WebPageFragment.KEY_NAME, name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Called right after startActivity so the slide applies to this transition.
        activity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the slide plays as this activity closes.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }

    /**
     * Collects the page's URL and title, then starts the screen from the given activity.
     */
    public static class IntentBuilder {
        private final Activity activity;
        private String url;
        private String title;

        public IntentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IntentBuilder setTitle(int title) {
            // The resource id is resolved at once through the activity; if setTitle is never
            // called, the title extra is null.
            this.title = activity.getString(title);
            return this;
        }

        public IntentBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public void launch() {
            // The builder sets no name, so its launches never use the fragment's name fallback.
            startWebPage(activity, url, title);
        }
    }
}
