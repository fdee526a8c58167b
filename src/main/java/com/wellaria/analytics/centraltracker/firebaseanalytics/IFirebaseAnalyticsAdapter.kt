/*
 * Mirrors the FirebaseAnalytics calls a mapper uses, nullable where Firebase takes null, so
 * mappers depend on this interface and not on Firebase itself.
 */
package com.wellaria.analytics.centraltracker.firebaseanalytics

import android.app.Activity
import android.os.Bundle

/**
 * The calls a tracker mapper makes on Firebase Analytics.
 */
interface IFirebaseAnalyticsAdapter {
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?)
    fun logEvent(name: String, bundle: Bundle?)
    fun setUserProperty(name: String, value: String?)
    fun setUserId(id: String?)
    fun resetAnalyticsData()
}
