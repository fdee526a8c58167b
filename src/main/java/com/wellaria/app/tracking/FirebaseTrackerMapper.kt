/*
 * Adapts the central tracker's calls to a Firebase Analytics adapter. User id, user properties,
 * events and reset pass straight through, and screens are set on the given activity. Activity
 * start, activity stop and termination do nothing.
 */
package com.wellaria.app.tracking

import android.app.Activity
import android.os.Bundle
import com.wellaria.analytics.centraltracker.ITrackerMapper
import com.wellaria.analytics.centraltracker.firebaseanalytics.IFirebaseAnalyticsAdapter

/**
 * Mapper for Firebase Analytics: every call is passed on as it comes.
 */
class FirebaseTrackerMapper(private val adapter: IFirebaseAnalyticsAdapter) : ITrackerMapper {

    override fun trackActivityStart(activity: Activity) {
        // Firebase Analytics records activities by itself
    }

    override fun trackActivityStop(activity: Activity) {
        // Firebase Analytics records activities by itself
    }

    override fun setUserId(userId: String?) {
        adapter.setUserId(userId)
    }

    override fun setUserProperty(name: String, value: String?) {
        adapter.setUserProperty(name, value)
    }

    override fun trackScreen(activity: Activity, name: String) {
        // Blank names are dropped, so an empty or whitespace-only name never replaces the current
        // screen.
        if (name.isNotBlank()) {
            // Passing null as the third argument leaves the screen class override unset.
            adapter.setCurrentScreen(activity, name, null)
        }
    }

    override fun trackEvent(name: String, params: Bundle) {
        adapter.logEvent(name, params)
    }

    override fun reset() {
        adapter.resetAnalyticsData()
    }

    override fun onTerminate() {
        // Do nothing
    }
}
