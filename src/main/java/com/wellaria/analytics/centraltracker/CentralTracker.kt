/*
 * Forwards each analytics call to every registered tracker mapper, in the order they were added.
 * User, property, activity, event and screen calls first pass a message lambda to log with TAG;
 * onTerminate and reset forward without logging. The mapper list is a plain mutable list with no
 * synchronization, so adding trackers while calls are being dispatched is not guarded.
 */
package com.wellaria.analytics.centraltracker

import android.app.Activity
import android.os.Bundle

class CentralTracker : ICentralTracker {

    companion object {
        private const val TAG = "CentralTracker"
    }

    /**
     * Nothing ever removes entries, and reset only forwards to each mapper without clearing this
     * list.
     */
    private val trackers: MutableList<ITrackerMapper> = mutableListOf()

    /**
     * Duplicates are not filtered, so adding the same mapper twice makes it receive every later
     * call twice.
     */
    override fun addTracker(tracker: ITrackerMapper) {
        trackers.add(tracker)
    }

    override fun onTerminate() {
        trackers.forEach {
            it.onTerminate()
        }
    }

    override fun reset() {
        trackers.forEach {
            it.reset()
        }
    }

    /**
     * A null id is passed to each mapper unchanged.
     */
    override fun setUserId(id: String?) {
        log(TAG) { "setUserId() called with: id = [$id]" }
        trackers.forEach {
            it.setUserId(id)
        }
    }

    override fun setUserProperty(name: String, value: String?) {
        log(TAG) { "setUserProperty() called with: name = [$name], value = [$value]" }
        trackers.forEach {
            it.setUserProperty(name, value)
        }
    }

    override fun trackActivityStart(activity: Activity) {
        log(TAG) { "trackActivityStart() called with: activity = [$activity]" }
        trackers.forEach {
            it.trackActivityStart(activity)
        }
    }

    override fun trackActivityStop(activity: Activity) {
        log(TAG) { "trackActivityStop() called with: activity = [$activity]" }
        trackers.forEach {
            it.trackActivityStop(activity)
        }
    }

    override fun trackEvent(name: String, params: Bundle) {
        log(TAG) { "trackEvent() called with: name = [$name], params = [$params]" }
        trackers.forEach {
            it.trackEvent(name, params)
        }
    }

    override fun trackScreen(activity: Activity, name: String) {
        log(TAG) { "trackScreen() called with: activity = [$activity], name = [$name]" }
        trackers.forEach {
            it.trackScreen(activity, name)
        }
    }
}
