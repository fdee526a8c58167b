/*
 * Passes sign-up events from a web page's JavaScript to a native callback: each bridge method runs
 * only if the weakly held callback still exists, and signed-up JSON is turned into credentials
 * first.
 */
package com.wellaria.app.signup.view

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.wellaria.base.signup.SignUpCredentials
import java.lang.ref.WeakReference

class DriverSignUpWebAppInterface(
    private val weakCallback: WeakReference<Callback>,
    private val gson: Gson
) {
    @JavascriptInterface
    fun onSignUpCompleted() {
        weakCallback.get()?.apply {
            onSignUpCompleted2()
        }
    }

    @JavascriptInterface
    fun onSignedUp(json: String) {
        // The JSON is parsed before the callback is checked, so parsing still runs even when the
        // callback has been collected and the result is dropped.
        val credentials = gson.fromJson(json, SignUpCredentials::class.java)
        weakCallback.get()?.apply {
            onSignedUp2(credentials)
        }
    }

    interface Callback {
        fun onSignedUp2(credentials: SignUpCredentials)
        fun onSignUpCompleted2()
    }
}
