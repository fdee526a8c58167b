/*
 * Holds the progress bar and WebView of a web page layout so that subclasses can hand over views
 * found in their own layout mapping.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base holder for a layout with a WebView and a progress bar; it has no bindable variables.
 */
public abstract class FragmentGenesysWebpageBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * Passes the local field count on to ViewDataBinding and stores the two views as final fields,
     * so they stay fixed for the binding's life.
     */
    protected FragmentGenesysWebpageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
