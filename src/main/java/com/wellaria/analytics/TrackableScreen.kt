/*
 * Screens implement this so tracking code can ask each one for its name.
 */
package com.wellaria.analytics

/**
 * A screen whose views are tracked under its name; a null or blank name is not tracked.
 */
interface TrackableScreen {
    fun getScreenName(): String?
}
