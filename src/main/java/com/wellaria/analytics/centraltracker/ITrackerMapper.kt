/*
 * Each service's mapper implements the same calls, so the central tracker can treat every service
 * alike.
 */
package com.wellaria.analytics.centraltracker

import android.app.Activity
import android.os.Bundle

/**
 * One analytics service as the central tracker sees it: each call is mapped to what that service
 * understands.
 */
interface ITrackerMapper {
    fun onTerminate()
    fun reset()
    fun setUserId(userId: String?)
    fun setUserProperty(name: String, value: String?)
    fun trackActivityStart(activity: Activity)
    fun trackActivityStop(activity: Activity)
    /**
     * The empty Bundle default lets a caller log an event by name alone.
     */
    fun trackEvent(name: String, params: Bundle = Bundle())
    fun trackScreen(activity: Activity, name: String)
}
