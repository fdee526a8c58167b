/*
 * Forwards each progress change as a show or a hide call on the listener, which can be replaced at
 * any time.
 */
package com.wellaria.core.view.utils;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes a WebView's loading progress to the ProgressListener set (none while it is null).
 */
public class ProgressChromeClient extends WebChromeClient {

    private ProgressListener progressListener;

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The default handling runs before the listener is told anything.
        super.onProgressChanged(view, newProgress);
        if (progressListener == null) {
            return;
        }
        // Any value below 100 shows progress with that value and 100 hides it; e.g. 40 shows 40.
        if (newProgress < 100) {
            progressListener.showProgress(view, newProgress);
        } else {
            progressListener.hideProgress(view);
        }
    }
}
