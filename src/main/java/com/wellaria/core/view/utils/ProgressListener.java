/*
 * Receives callbacks from ProgressChromeClient: showProgress for each value below 100, and
 * hideProgress once loading reaches 100.
 */
package com.wellaria.core.view.utils;

import android.webkit.WebView;

/**
 * Told how far a web page has loaded, and when it has.
 */
public interface ProgressListener {

    void showProgress(WebView view, int progress);

    void hideProgress(WebView view);
}
