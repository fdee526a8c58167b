/*
 * Putting the SDK behind this interface lets the mapper run against any implementation, fakes
 * included.
 */
package com.wellaria.analytics.centraltracker.facebookanalytics

/**
 * The calls the Facebook tracker mapper makes on the Facebook app events logger.
 */
interface IFacebookAnalyticsAdapter {
    fun setUserId(userId: String)
    fun clearUserId()
    fun clearUserData()
    fun logEvent(name: String)
    fun flush()
}
