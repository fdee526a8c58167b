package com.wellaria.arch.webpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.wellaria.app.R;
import com.nornefen.app.config.provider.UrlProvider;
import com.nornefen.app.core.fragment.BaseFragment;
import com.nornefen.app.view.AppWebViewClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class WebPageFragment extends BaseFragment<String> implements AppWebViewClient.PageProgressListener {
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URL = "key_url";
    public static final String KEY_NAME = "key_name";

    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.progressBar)
    protected SmoothProgressBar progressBar;

    protected b.a_2<UrlProvider> configProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webpage, container, false);
        // The URL from the arguments becomes the loaded data. It is null when no arguments or no
        // URL were given.
        setUpView(view, getUrl(getArguments()));
        return view;
    }

    private String resolveTitle(Bundle arguments) {
        String title;
        // The key being present with a null value yields a null title, not the app name.
        if (arguments != null && arguments.containsKey(KEY_TITLE)) {
            title = arguments.getString(KEY_TITLE);
        } else {
            title = getString(R.string.app_name);
        }
        return title;
    }

    private String getUrl(Bundle arguments) {
        String result = null;
        if (arguments != null) {
            result = arguments.getString(KEY_URL);
        }

        return result;
    }

    @Override
    protected void initViews(View view) {
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new AppWebViewClient(this));
        // JavaScript, DOM storage, app cache and file access are turned on together for pages that
        // need them.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAppCachePath(getActivity().getCacheDir().getPath());
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDisplayZoomControls(false);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onDataLoaded(String data, boolean replayedData) {
        setToolbarTitle(resolveTitle(getArguments()));
        // An empty or missing URL falls back to a URL built by the provider.
        if (TextUtils.isEmpty(data)) {
            webview.loadUrl(configProvider.a().buildUrl("www.vanservice.example"));
        } else {
            webview.loadUrl(data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView with the fragment stops its page work while the fragment is not
        // visible.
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
    public void onProgressChanged(WebView w, int progress) {
        // The bar is only ever shown here and hidden in onPageFinished; the progress value itself
        // is not used.
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView w) {
        progressBar.setVisibility(View.GONE);
    }
}
