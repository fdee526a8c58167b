/*
 * Only screen views, category-and-action events and the user id are exposed, matching what the
 * Google adapter sends.
 */
package com.wellaria.analytics.centraltracker.googleanalytics

/**
 * The calls the Google tracker mapper makes on the Google Analytics tracker.
 */
interface IGoogleAnalyticsAdapter {
    fun setScreenName(screenName: String)
    fun sendEvent(category: String, action: String)
    fun setUserId(userId: String?)
}
