/*
 * Forwards each call unchanged to the one FirebaseAnalytics instance passed in, nulls included, so
 * a null user id or property value reaches Firebase as given.
 */
package com.wellaria.analytics.centraltracker.firebaseanalytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsAdapter(private val analytics: FirebaseAnalytics) : IFirebaseAnalyticsAdapter {
    /**
     * Firebase's setCurrentScreen is meant to be called on the main thread with the activity in
     * the foreground.
     */
    override fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        analytics.setCurrentScreen(activity, screenName, screenClassOverride)
    }

    override fun logEvent(name: String, bundle: Bundle?) {
        analytics.logEvent(name, bundle)
    }

    override fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name, value)
    }

    override fun setUserId(id: String?) {
        analytics.setUserId(id)
    }

    override fun resetAnalyticsData() {
        analytics.resetAnalyticsData()
    }
}
