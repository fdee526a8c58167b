/*
 * Builds one Tracker when constructed and sends every screen view, event and user id through it
 * with the library's hit builders.
 */
package com.wellaria.analytics.centraltracker.googleanalytics

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.wellaria.base.config.AppConfiguration

/**
 * Sends to the tracker of this app's property; debuggable builds send nothing (dry run).
 */
class GoogleAnalyticsAdapter(
    analytics: GoogleAnalytics,
    configuration: AppConfiguration
) : IGoogleAnalyticsAdapter {
    /**
     * Dry run is set on the shared GoogleAnalytics instance before the tracker is made, so it
     * covers every tracker of that instance.
     */
    private val tracker: Tracker = analytics.apply { setDryRun(configuration.isDebuggable) }
        .newTracker(configuration.appId)

    override fun setScreenName(screenName: String) {
        tracker.setScreenName(screenName)
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun sendEvent(category: String, action: String) {
        tracker.send(HitBuilders.EventBuilder().setCategory(category).setAction(action).build())
    }

    override fun setUserId(userId: String?) {
        // "&uid" is stored on the tracker and sent with each later hit, not as a hit of its own.
        tracker.set("&uid", userId)
    }
}
