/*
 * Behaves exactly as WebPageActivity; its onContentCreated override only calls the superclass.
 */
package com.nornefen.app.arch.news.view;

import android.os.Bundle;

import com.wellaria.arch.webpage.WebPageActivity;

public class NewsPageActivity extends WebPageActivity {
    @Override
    protected void onContentCreated(Bundle args, Bundle savedInstanceState) {
        super.onContentCreated(args, savedInstanceState);
    }
}
