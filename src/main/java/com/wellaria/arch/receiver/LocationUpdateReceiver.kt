/*
 * Passes on the PendingIntent broadcasts that LocationTracker registers with the fused location
 * provider, handing each fix back to LocationTracker.onLocationChanged.
 */
package com.wellaria.arch.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import com.wellaria.app.App
import com.wellaria.arch.service.LocationTracker
import javax.inject.Inject

/**
 * Receives the fused provider's location fixes for LocationTracker. Only this receiver's action
 * carrying a location result is handled, and nothing happens unless the application is App.
 */
class LocationUpdateReceiver : BroadcastReceiver() {

    @Inject
    lateinit var locationTracker: LocationTracker

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_LOCATION || !LocationResult.hasResult(intent)) {
            return
        }
        val app = context.applicationContext
        if (app is App) {
            // The system makes a new receiver for every broadcast, so the field is injected each
            // time before use.
            app.mainComponent.inject(this)
            // A result without a last location delivers nothing.
            LocationResult.extractResult(intent)?.lastLocation?.let {
                locationTracker.onLocationChanged(it)
            }
        }
    }

    companion object {
        /**
         * Set by LocationTracker.receiverIntent on the PendingIntent it hands the fused provider.
         */
        const val ACTION_LOCATION = "com.wellaria.arch.receiver.LOCATION_UPDATE"
    }
}
