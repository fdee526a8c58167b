/*
 * Handles GPS state broadcasts. On each one it injects the EventBus from the App component, reads
 * whether the GPS provider is enabled, and posts that value as a GPSStateChangeEvent. It posts
 * nothing if the context is not App or no LocationManager is available.
 */
package com.wellaria.arch.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.wellaria.app.App
import com.wellaria.base.event.system.GPSStateChangeEvent
import dagger.Lazy
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class GpsStateReceiver : BroadcastReceiver() {

    @Inject
    lateinit var eventBus: Lazy<EventBus>

    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext
        if (app is App) {
            app.mainComponent.inject(this)
            notifyGpsStateChanged(context)
        }
    }

    private fun notifyGpsStateChanged(context: Context) {
        // A missing or wrongly typed location service ends the method without posting any event.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        eventBus.get().post(GPSStateChangeEvent(isGpsEnabled))
    }
}
