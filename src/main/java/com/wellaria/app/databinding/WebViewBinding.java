/*
 * Declares a binding that exposes a web view, a progress bar and an InfoView with no data
 * variables, so callers use it only to reach those views.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.wellaria.core.view.InfoView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final InfoView infoView;

    public final ProgressBar progressBar;

    public final WebView webView;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, InfoView infoView, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.infoView = infoView;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
