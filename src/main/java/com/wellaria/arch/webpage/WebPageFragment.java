/*
 * The host activity must be an AbstractActivity, since onCreate injects through its user
 * component. onCreateView passes the URL argument to the base class's bindView, and setData loads
 * whatever String it receives. A ProgressChromeClient reports page progress to showProgress and
 * hideProgress, which drive the SwipeRefreshLayout spinner; a pull-to-refresh gesture reloads the
 * page. The WebView is paused and resumed along with the fragment.
 */
package com.wellaria.arch.webpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.inject.BaseFragment;

import com.wellaria.app.R;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.core.view.utils.ProgressChromeClient;
import com.wellaria.core.view.utils.ProgressListener;

import dagger.Lazy;

import java.util.HashMap;

/**
 * Shows one web page: the URL from the arguments, or else the page the lookup names under the
 * name argument. Pull to refresh reloads it.
 */
public class WebPageFragment extends BaseFragment<String>
        implements ProgressListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These keys are shared with WebPageActivity, which writes them into the intent extras.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URL = "key_url";
    public static final String KEY_NAME = "key_name";

    protected WebView webview;
    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * When null or empty, pages load without extra request headers.
     */
    protected HashMap<String, String> headers;
    protected AppConfiguration configuration;
    /**
     * Resolved only when setData needs the name fallback.
     */
    protected Lazy<RemoteConfig> provider;

    private final ProgressChromeClient progressChromeClient = new ProgressChromeClient();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AbstractActivity) requireActivity()).getUserComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webpage, container, false);
        bindView(view, getUrl(getArguments()));
        return view;
    }

    private String resolveTitle(Bundle arguments) {
        String title;
        // A key that is present with a null value yields null, and setData then skips setTitle.
        // Example: an IntentBuilder launch without setTitle stores KEY_TITLE as null, so the
        // app_name default is not used.
        if (arguments != null && arguments.containsKey(KEY_TITLE)) {
            title = arguments.getString(KEY_TITLE);
        } else {
            title = getString(R.string.app_name);
        }
        return title;
    }

    private String getUrl(Bundle arguments) {
        String result = null;
        // Without arguments the URL is null, and setData's name fallback also needs arguments, so
        // nothing loads.
        if (arguments != null) {
            result = arguments.getString(KEY_URL);
        }

        return result;
    }

    @Override
    public void setUI(View view) {
        // The listener is set before the client is attached, so every progress callback reaches
        // this fragment.
        progressChromeClient.setProgressListener(this);
        webview.setWebChromeClient(progressChromeClient);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webview.setWebViewClient(new WebViewClient());
        // JavaScript, DOM storage and file access are turned on together for pages that need them.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDisplayZoomControls(false);
    }

    @Override
    public void setListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * An empty or missing URL falls back to the lookup page named by KEY_NAME.
     */
    @Override
    public void setData(String data) {
        String title = resolveTitle(getArguments());
        if (title != null) {
            setTitle(title);
        }
        String url = data;
        // Example: data is empty and a name argument is given, so the URL becomes the provider's
        // string for that name; if that is also empty, the method returns without loading.
        if (TextUtils.isEmpty(url) && getArguments() != null
                && !TextUtils.isEmpty(getArguments().getString(KEY_NAME))) {
            url = provider.get().getString(getArguments().getString(KEY_NAME));
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (headers == null || headers.isEmpty()) {
            // The single-argument loadUrl is used when there are no headers to send.
            webview.loadUrl(url);
        } else {
            webview.loadUrl(url, headers);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads whatever page the WebView currently shows, which may differ from the starting
        // URL after the user follows links.
        webview.reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused after the fragment and resumed after it in onResume, which keeps
        // the two calls paired.
        webview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void showProgress(WebView view, int progress) {
        // Called for each progress update; the check avoids setting the refresh state again while
        // the spinner already shows.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideProgress(WebView view) {
        // Also stops the spinner after a pull-to-refresh, because onRefresh only reloads the page.
        swipeRefreshLayout.setRefreshing(false);
    }
}
