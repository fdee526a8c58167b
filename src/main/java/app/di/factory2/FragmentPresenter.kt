/*
 * Starts and stops LocationUpdateService from the held activity with explicit intents; a new
 * intent can stop the service because services are matched by component.
 */
package app.di.factory2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.wellaria.arch.service.LocationUpdateService

/**
 * Starts and stops the location updates of the screen's activity.
 */
class FragmentPresenter(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager
) {
    fun startLocationUpdates() {
        activity.startService(Intent(activity, LocationUpdateService::class.java))
    }

    fun stopLocationUpdates() {
        // Stopping a service that is not running does nothing but return false.
        activity.stopService(Intent(activity, LocationUpdateService::class.java))
    }
}
