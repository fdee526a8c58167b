/*
 * Has the same call shape as the Firebase adapter interface, so a mapper for either service makes
 * the same calls with the same nullable values.
 */
package com.wellaria.analytics.centraltracker.segmentanalytics

import android.app.Activity
import android.os.Bundle

/**
 * The calls the Segment tracker mapper makes on the Segment client.
 */
interface ISegmentAnalyticsAdapter {
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?)
    fun logEvent(name: String, bundle: Bundle?)
    fun setUserProperty(name: String, value: String?)
    fun setUserId(id: String?)
    fun resetAnalyticsData()
}
