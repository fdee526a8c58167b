package com.wellaria.arch.service

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.wellaria.analytics.centraltracker.ICentralTracker
import com.wellaria.arch.receiver.LocationUpdateReceiver
import com.wellaria.base.cache.Cache
import com.wellaria.base.event.system.LocationChangeEvent
import com.wellaria.base.location.FenceDetail
import com.wellaria.base.location.FenceType
import com.wellaria.base.local.AppPreference
import com.wellaria.base.login.AuthProvider
import com.wellaria.base.repository.LocationApi
import com.wellaria.core.helper.SystemHelper
import dagger.Lazy
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Tracks the driver's location for the server. While an order is active the fused provider
 * reports fast (the ACTIVE location setting), otherwise slowly (INACTIVE); fixes arrive through
 * LocationUpdateReceiver. A fix is uploaded when the driver is signed in, the device is online and
 * the setting's interval has passed since the last upload. The active order's stops are watched as
 * geofences, whose transitions GeofenceService reports.
 */
class LocationTracker(
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
    private val geofencingClient: GeofencingClient,
    private val sharedPreferences: SharedPreferences,
    private val preference: Lazy<AppPreference>,
    private val cache: Lazy<Cache>,
    private val authProvider: Lazy<AuthProvider>,
    private val systemHelper: Lazy<SystemHelper>,
    private val eventBus: Lazy<EventBus>,
    private val locationApi: Lazy<LocationApi>,
    private val centralTracker: Lazy<ICentralTracker>
) {

    /**
     * Interval (ms) and smallest displacement (m) of one tracking mode.
     */
    data class Mode(val intervalMs: Long, val displacementMeters: Float, val priority: Int)

    val isTracking: Boolean
        get() = sharedPreferences.getBoolean(KEY_TRACKING, false)

    fun setTracking(isTracking: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_TRACKING, isTracking).apply()
        requestLocationUpdates()
    }

    /**
     * The server's setting for the mode wins; without a lookup or an entry the built-in defaults
     * apply (5 s / 25 m active, 5 min / 50 m inactive).
     */
    fun currentMode(): Mode {
        val key = if (isTracking) SETTING_ACTIVE else SETTING_INACTIVE
        val default = if (isTracking) ACTIVE_DEFAULT else INACTIVE_DEFAULT
        val setting = cache.get().lookup?.locationSettingMap?.get(key) ?: return default
        return Mode(
            setting.fastestIntervalInSecond * 1000L,
            setting.fastestDisplacementInMeter.toFloat(),
            default.priority
        )
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    private fun receiverIntent(action: String): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, LocationUpdateReceiver::class.java).setAction(action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

    /**
     * (Re)starts the fused updates in the current mode; without the permission nothing is asked.
     */
    fun requestLocationUpdates() {
        if (!hasLocationPermission()) {
            return
        }
        val mode = currentMode()
        val request = LocationRequest.create()
            .setInterval(mode.intervalMs)
            .setFastestInterval(mode.intervalMs)
            .setSmallestDisplacement(mode.displacementMeters)
            .setPriority(mode.priority)
        fusedLocationClient.requestLocationUpdates(request, receiverIntent(LocationUpdateReceiver.ACTION_LOCATION))
    }

    fun removeLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(receiverIntent(LocationUpdateReceiver.ACTION_LOCATION))
    }

    /**
     * Takes the last known fix as a new one, for the periodic location job.
     */
    fun refreshLocation() {
        if (!hasLocationPermission()) {
            return
        }
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let { onLocationChanged(it, true) }
        }
    }

    /**
     * Every fix is posted on the bus; only some are uploaded (see shouldUpload). A forced fix
     * (the periodic job) skips the interval check but not the session and network checks.
     */
    @JvmOverloads
    fun onLocationChanged(location: Location, forced: Boolean = false) {
        eventBus.get().postSticky(LocationChangeEvent(location))
        val now = System.currentTimeMillis()
        if (shouldUpload(now, forced)) {
            upload(location, now)
        }
    }

    fun shouldUpload(now: Long, forced: Boolean = false): Boolean {
        if (!authProvider.get().isSessionAvailable || !systemHelper.get().isNetworkAvailable) {
            return false
        }
        val lastUpload = sharedPreferences.getLong(KEY_LAST_UPLOAD, 0L)
        return forced || now - lastUpload >= currentMode().intervalMs
    }

    /**
     * The upload time is stamped before the call, so a failed upload still holds off the next one
     * for one interval.
     */
    private fun upload(location: Location, now: Long) {
        sharedPreferences.edit().putLong(KEY_LAST_UPLOAD, now).apply()
        locationApi.get()
            .sendLocation(location.latitude, location.longitude, location.speed, location.bearing)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    Timber.d("Location successfully updated")
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Timber.w(t, "Failed to update location")
                }
            })
    }

    /**
     * Replaces the watched fences with the given ones; an empty or null list only removes them.
     */
    fun updateGeofences(geofences: List<FenceDetail>?) {
        val pendingIntent = PendingIntent.getService(
            context,
            0,
            Intent(context, GeofenceService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        geofencingClient.removeGeofences(pendingIntent)
        if (geofences.isNullOrEmpty() || !hasLocationPermission()) {
            return
        }
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geofences.map { toGeofence(it) })
            .build()
        geofencingClient.addGeofences(request, pendingIntent)
            .addOnFailureListener { Timber.e(it, "addGeofences: fail") }
    }

    private fun toGeofence(fence: FenceDetail): Geofence {
        val transitions = when (fence.type) {
            FenceType.ENTER -> Geofence.GEOFENCE_TRANSITION_ENTER
            FenceType.EXIT -> Geofence.GEOFENCE_TRANSITION_EXIT
            else -> Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT
        }
        return Geofence.Builder()
            .setRequestId(fence.id)
            .setCircularRegion(fence.lat, fence.lng, fence.radius.toFloat())
            .setExpirationDuration(
                if (fence.expiration > 0) fence.expiration * 1000L else Geofence.NEVER_EXPIRE
            )
            .setTransitionTypes(transitions)
            .build()
    }

    companion object {
        const val KEY_TRACKING = "key_location_tracking"
        const val KEY_LAST_UPLOAD = "key_location_last_upload"
        const val SETTING_ACTIVE = "ACTIVE"
        const val SETTING_INACTIVE = "INACTIVE"
        val ACTIVE_DEFAULT = Mode(5_000L, 25f, LocationRequest.PRIORITY_HIGH_ACCURACY)
        val INACTIVE_DEFAULT = Mode(300_000L, 50f, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
    }
}
