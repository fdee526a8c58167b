/*
 * Adapts the central tracker's calls to a Google Analytics adapter. User properties and activity
 * hooks are ignored, while the user id and screen names pass through. Events are split into a
 * category and an action, and reset only clears the user id.
 */
package com.wellaria.app.tracking

import android.app.Activity
import android.os.Bundle
import com.wellaria.analytics.centraltracker.ITrackerMapper
import com.wellaria.analytics.centraltracker.googleanalytics.IGoogleAnalyticsAdapter

/**
 * Mapper for Google Analytics: screens as screen views, events as category and action.
 */
class GoogleTrackerMapper(private val adapter: IGoogleAnalyticsAdapter) : ITrackerMapper {

    override fun trackActivityStart(activity: Activity) {
        // Google Analytics doesn't support
    }

    override fun trackActivityStop(activity: Activity) {
        // Google Analytics doesn't support
    }

    override fun setUserId(userId: String?) {
        adapter.setUserId(userId)
    }

    override fun setUserProperty(name: String, value: String?) {
        // Do nothing
    }

    override fun trackScreen(activity: Activity, name: String) {
        if (name.isNotBlank()) {
            adapter.setScreenName(name)
        }
    }

    override fun trackEvent(name: String, params: Bundle) {
        // Event names read SCREEN_ACTION; the part before the first underscore is the category.
        val category = name.substringBefore('_')
        // If there is no underscore, both parts are the whole name. LOGIN_SUCCESS gives LOGIN and
        // SUCCESS, ORDER_ACCEPT_TAP gives ORDER and ACCEPT_TAP, and LOGOUT gives LOGOUT for both.
        adapter.sendEvent(category, name.substringAfter('_', name))
    }

    override fun reset() {
        // Unlike the Firebase mapper, reset here does nothing except set the user id to null.
        adapter.setUserId(null)
    }

    override fun onTerminate() {
        // Do nothing
    }
}
