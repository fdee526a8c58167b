/*
 * Binds a WebPageFragment's webview and swipeRefreshLayout fields to views found in a given root
 * view, and clears them again on unbind().
 */
package com.wellaria.arch.webpage;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

public final class WebPageFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, set to null by unbind() to mark that the bindings are gone.
     */
    private WebPageFragment target;

    public WebPageFragment_ViewBinding(WebPageFragment webPageFragment, View view) {
        this.target = webPageFragment;
        // findRequiredViewAsType throws if the id is absent from the view tree or the view has
        // another type. A layout lacking R.id.webview therefore fails here, before
        // swipeRefreshLayout is looked up.
        webPageFragment.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        webPageFragment.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WebPageFragment webPageFragment = this.target;
        if (webPageFragment != null) {
            // target is cleared first, so a second unbind() finds null and reaches the throw
            // below.
            this.target = null;
            webPageFragment.webview = null;
            webPageFragment.swipeRefreshLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
