/*
 * Forwards screen, event and user calls to the injected Segment client as screen, track, identify
 * and reset calls. Each call builds fresh Properties or Traits, so nothing is kept between calls.
 */
package com.wellaria.analytics.centraltracker.segmentanalytics

import android.app.Activity
import android.os.Bundle
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

class SegmentAnalyticsAdapter(private val analytics: Analytics) : ISegmentAnalyticsAdapter {
    override fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        val properties = Properties().apply {
            // Only the activity's simple class name is sent, under the key "Activity".
            putValue("Activity", activity.javaClass.simpleName)
        }
        // The screen is recorded with no category and no options.
        analytics.screen(null, screenName, properties, null)
    }

    override fun logEvent(name: String, bundle: Bundle?) {
        analytics.track(name, Properties().apply {
            // A null bundle still sends the event, with empty properties.
            bundle?.keySet()?.forEach {
                putValue(it, bundle[it])
            }
        })
    }

    override fun setUserProperty(name: String, value: String?) {
        analytics.identify(Traits().apply {
            putValue(name, value)
        })
    }

    override fun setUserId(id: String?) {
        // A null id is ignored and does not clear the current identity.
        id?.let { analytics.identify(it) }
    }

    override fun resetAnalyticsData() {
        analytics.reset()
    }
}
