/*
 * Dialog that shows a web page inside the base dialog's content area. setUI finds the progress bar
 * and WebView in the inflated content, configures the WebView and loads the URL and optional
 * headers stored in the arguments. A ProgressChromeClient reports loading to this dialog only
 * while it is resumed: progress shows the bar, and completion hides it and enables the confirm
 * button. The nested Builder writes the URL and headers into the arguments Bundle and names the
 * web page layout.
 */
package com.wellaria.base.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaria.base.R;
import com.wellaria.core.view.utils.ProgressChromeClient;
import com.wellaria.core.view.utils.ProgressListener;

import java.net.URL;
import java.util.HashMap;

public abstract class AbstractWebPageDialog<B extends AbstractWebPageDialog.Builder> extends AbstractDialog<B>
        implements ProgressListener, SwipeRefreshLayout.OnRefreshListener {
    protected static final String KEY_URL = "key_url";
    protected static final String KEY_HEADERS = "key_headers";

    /**
     * One client per dialog; its listener is attached in onResume and cleared in onPause, so
     * progress callbacks reach only a resumed dialog.
     */
    protected final ProgressChromeClient progressChromeClient = new ProgressChromeClient();
    protected ProgressBar progressBar;
    protected WebView webView;

    @Override
    protected void setUI(final View view) {
        super.setUI(view);
        // Clears the container's padding so the page fills the content area edge to edge.
        subView.setPadding(0, 0, 0, 0);
        progressBar = (ProgressBar)subView.findViewById(R.id.progressBar);
        webView = (WebView)subView.findViewById(R.id.webview);
        webView.setWebChromeClient(progressChromeClient);
        setWebViewSettings();
        // Loading starts inside onCreateDialog, before the dialog is shown.
        loadUrl();
    }

    /**
     * Headers travel through the Bundle as a Serializable HashMap and are cast back here. When
     * none were stored the plain loadUrl is used; otherwise they are sent with the request.
     */
    private void loadUrl() {
        String url = getArguments().getString(KEY_URL);
        HashMap<String, String> headers;
        headers = (HashMap<String, String>)getArguments()
                .getSerializable(KEY_HEADERS);
        if (headers == null) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }
    }

    /**
     * Enables JavaScript, DOM storage, file access and an application cache in the app's cache
     * directory. Pinch zoom works without on-screen controls, and wide-viewport overview mode fits
     * the page to the dialog width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCachePath(getContext().getCacheDir().getPath());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public void showProgress(WebView view, int progress) {
        // The progress value is not used; only the bar's visibility changes.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress(WebView view) {
        progressBar.setVisibility(View.GONE);
        // The confirm button becomes usable once loading completes.
        btnConfirm.setEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        progressChromeClient.setProgressListener(this);
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        progressChromeClient.setProgressListener(null);
        webView.onPause();
    }

    @Override
    public void onRefresh() {
        webView.reload();
    }

    public static abstract class Builder<T extends AbstractWebPageDialog,
            B extends Builder> extends DialogBuilder<T, B> {

        public Builder(final Context context) {
            super(context);
        }

        public Builder(final Fragment fragment) {
            super(fragment);
        }

        @Override
        protected int getView() {
            return R.layout.dialog_webpage;
        }

        /**
         * Storing null leaves no headers, so loadUrl falls back to the header-less call.
         */
        public Builder setHeaders(final HashMap<String, String> headers) {
            bundle.putSerializable(KEY_HEADERS, headers);
            return this;
        }

        public Builder setUrl(final URL url) {
            // Delegates to the String overload with the URL's text form.
            return setUrl(url.toString());
        }

        public Builder setUrl(final String url) {
            bundle.putString(KEY_URL, url);
            return this;
        }
    }

}
