/*
 * Hosts a web page in a WebView for topping up the wallet and lets that page call native code. In
 * onCreateWithExtras, JavaScript and the client are set up and the bridge is added before the
 * first load, so the bridge is present from the start. Back presses move through the page's
 * history before leaving.
 */
package com.wellaria.app.wallet.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellaria.app.R;
import com.wellaria.arch.activity.BaseLocationActivity;
import com.wellaria.arch.provider.RemoteConfig;

import java.util.HashMap;

/**
 * The top-up web page: loads the page a subclass names, with the extra headers, and gives the
 * page's JavaScript the subclass's bridge (as "Android"). Subclasses use the names below: the
 * bridge comes from handleOrderCompleteIntent, the address from stopOrderComplete, and
 * checkLocationPermission loads the page again.
 */
public abstract class AbstractWalletTopUpActivity extends BaseLocationActivity {

    protected RemoteConfig remoteConfig;
    protected HashMap<String, String> extraHeaders;
    protected WebView webView;

    /** The object the page's JavaScript calls. */
    protected abstract Object handleOrderCompleteIntent();

    /** The address of the top-up page. */
    protected abstract String stopOrderComplete();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(savedInstanceState, R.layout.activity_wallet_top_up, R.string.wallet_title_top_up);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreateWithExtras(Bundle extras, Bundle savedInstanceState) {
        super.onCreateWithExtras(extras, savedInstanceState);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(handleOrderCompleteIntent(), "Android");
        checkLocationPermission();
    }

    /** Loads (again) the top-up page. */
    protected void checkLocationPermission() {
        // Null headers are sent as an empty map.
        webView.loadUrl(stopOrderComplete(), extraHeaders != null ? extraHeaders : new HashMap<>());
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first. It leaves the screen only when there is no
        // history, or when the view does not exist yet.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
