/*
 * Being inline, each call makes no lambda object, and isLoggable gates the whole line.
 */
package com.wellaria.analytics.centraltracker

import android.util.Log

/**
 * Debug line of the trackers; the message is only built when debug logging is on for the tag.
 */
internal inline fun log(tag: String, message: () -> String) {
    if (Log.isLoggable(tag, Log.DEBUG)) {
        Log.d(tag, message())
    }
}
