/*
 * Hosts the sign-up web page in a WebView and exposes a JavaScript bridge named Android, through
 * which the page calls back into this activity. The bridge holds the activity only through a weak
 * reference and receives the Gson instance. Both callbacks move to the main thread: one passes the
 * credentials to the lazily fetched SettingsPresenter, the other finishes the activity. On a fresh
 * start the page URL comes from the cached lookup; on recreation the WebView restores its own
 * saved state instead.
 */
package com.wellaria.app.signup.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.wellaria.app.R
import com.wellaria.app.databinding.WebViewBinding
import com.wellaria.app.presenter.SettingsPresenter
import com.wellaria.arch.activity.AbstractActivity
import com.wellaria.base.cache.Cache
import com.wellaria.base.signup.SignUpCredentials
import dagger.Lazy
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The driver sign-up, a web page of the backend: the page tells the app when the driver signed
 * up (with the number and password to sign in with) and when it is done; the screen then closes
 * back to the sign-in.
 */
class DriverSignUpActivity : AbstractActivity(), DriverSignUpWebAppInterface.Callback {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var settingsPresenter: Lazy<SettingsPresenter>

    @Inject
    lateinit var cacheProvider: Lazy<Cache>

    private lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so the lateinit fields are set before any later step of onCreate
        // reads them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        initContentView(savedInstanceState, R.layout.activity_driver_sign_up, R.string.driver_sign_up_title)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun initViews(savedInstanceState: Bundle?, extras: Bundle?) {
        super.initViews(savedInstanceState, extras)
        // The layout's root is the first child of the content frame. Both !! operators throw at
        // once if that view or its binding is missing.
        binding = DataBindingUtil.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        binding.webView.settings.javaScriptEnabled = true
        // JavaScript is enabled first so the page can reach the bridge. The WeakReference stops
        // the bridge object, which the WebView keeps, from holding a finished activity in memory.
        binding.webView.addJavascriptInterface(
            DriverSignUpWebAppInterface(WeakReference(this), gson), JS_INTERFACE
        )
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // This hides the spinner after every finished page load, including later
                // navigations within the sign-up flow.
                binding.progressBar.visibility = View.GONE
            }
        }
        // Only a fresh start loads the URL. If the lookup, its map, the entry or its url is null,
        // nothing loads, and the spinner stays visible because onPageFinished never runs.
        if (savedInstanceState == null) {
            binding.progressBar.visibility = View.VISIBLE
            // The backend's registration page, as its lookup names it.
            cacheProvider.get().lookup?.urlMap?.get(KEY_SIGN_UP_URL)?.url?.let { binding.webView.loadUrl(it) }
        } else {
            // After recreation the WebView restores its history and page from the bundle written
            // in onSaveInstanceState instead of reloading the URL.
            binding.webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    override fun onBackPressed() {
        // Back walks through the page's own history first and leaves the screen only when that
        // history is empty.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /** Called from the page's script thread; the work goes to the main thread. */
    override fun onSignedUp2(credentials: SignUpCredentials) {
        runOnUiThread { settingsPresenter.get().onSignedUp(credentials) }
    }

    override fun onSignUpCompleted2() {
        // finish is posted to the main thread just like onSignedUp2, so when the two calls arrive
        // in that order the credentials are handed over before the screen closes.
        runOnUiThread { finish() }
    }

    companion object {
        private const val JS_INTERFACE = "Android"
        private const val KEY_SIGN_UP_URL = "DRIVER_REGISTRATION_URL"
    }
}
