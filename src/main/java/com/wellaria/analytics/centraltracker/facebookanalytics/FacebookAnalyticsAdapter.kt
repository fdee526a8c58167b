/*
 * Passes each call to the Facebook SDK: the user id and user data go to AppEventsLogger's static
 * methods, which hold process-wide state, while events and flush go to the logger passed in.
 */
package com.wellaria.analytics.centraltracker.facebookanalytics

import com.facebook.appevents.AppEventsLogger

class FacebookAnalyticsAdapter(private val logger: AppEventsLogger) : IFacebookAnalyticsAdapter {
    override fun setUserId(userId: String) {
        AppEventsLogger.setUserID(userId)
    }

    override fun clearUserId() {
        AppEventsLogger.clearUserID()
    }

    override fun clearUserData() {
        AppEventsLogger.clearUserData()
    }

    override fun logEvent(name: String) {
        logger.logEvent(name)
    }

    override fun flush() {
        logger.flush()
    }
}
