/*
 * Passes the app's central tracking calls to a Facebook analytics adapter, but acts on only a few
 * of them: setting the user id, one mapped event, reset and a flush on terminate. Activity start
 * and stop, screen and user property calls are accepted and dropped.
 */
package com.wellaria.app.tracking

import android.app.Activity
import android.os.Bundle
import com.wellaria.analytics.centraltracker.EventMapper
import com.wellaria.analytics.centraltracker.ITrackerMapper
import com.wellaria.analytics.centraltracker.facebookanalytics.IFacebookAnalyticsAdapter
import com.wellaria.analytics.centraltracker.matchAllBundlePairs

/**
 * Mapper for Facebook Analytics.
 */
class FacebookTrackerMapper(private val adapter: IFacebookAnalyticsAdapter) : ITrackerMapper {

    override fun trackActivityStart(activity: Activity) {
        // Facebook Analytics doesn't support
    }

    override fun trackActivityStop(activity: Activity) {
        // Facebook Analytics doesn't support
    }

    override fun setUserId(userId: String?) {
        // A null id is skipped rather than forwarded, so passing null never clears an earlier id;
        // only reset does that.
        if (userId != null) {
            adapter.setUserId(userId)
        }
    }

    override fun setUserProperty(name: String, value: String?) {
        // Do nothing
    }

    override fun trackScreen(activity: Activity, name: String) {
        // Do nothing
    }

    override fun trackEvent(name: String, params: Bundle) {
        EventMapper(name, params).run {
            // LOGIN_REGISTER is the only name mapped here. The Bundle is not forwarded, so the
            // logged event carries only its name.
            if (this.name == "LOGIN_REGISTER") {
                if (this.params.matchAllBundlePairs(*arrayOf())) {
                    adapter.logEvent("Proceed-Register-InfoInput")
                }
            }
        }
    }

    override fun reset() {
        // Clears both the id and the stored user data, which undoes what setUserId set.
        adapter.clearUserId()

        // Remove UserData
        adapter.clearUserData()
    }

    override fun onTerminate() {
        adapter.flush()
    }
}
