/*
 * Wraps the fused location client and reports through Callback. Each entry point checks the
 * fine-location permission before touching the client. getLocation falls back to requestLocation
 * when no fix is cached. Only the stream started by requestLocationUpdates is remembered in
 * updatesCallback, so removeLocationUpdates stops that stream alone. All client callbacks run on
 * the main looper.
 */
package com.wellaria.arch.provider

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.wellaria.base.callbacks.Callback
import javax.inject.Inject

/**
 * The device's location for the screens: the last known fix, one fresh fix, or a stream of fixes.
 * Without the location permission every call fails with a SecurityException.
 */
class LocationProvider @Inject constructor(
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient
) {

    /**
     * Holds the callback of the running stream, or null; one-shot requests are never stored here.
     */
    private var updatesCallback: LocationCallback? = null

    /**
     * Only fine location counts; a grant of coarse location alone fails every call.
     */
    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * The last known fix; with none known yet, one fresh fix is asked for instead.
     */
    fun getLocation(callback: Callback<Location>) {
        if (!hasPermission()) {
            callback.onFailure(SecurityException("Location permission not granted"))
            return
        }
        // A null lastLocation means no fix is cached, which starts a fresh request; that request
        // checks the permission again.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) callback.onSuccess(location) else requestLocation(callback)
            }
            .addOnFailureListener { callback.onFailure(it) }
    }

    /**
     * One fresh, high-accuracy fix.
     */
    fun requestLocation(callback: Callback<Location>) {
        if (!hasPermission()) {
            callback.onFailure(SecurityException("Location permission not granted"))
            return
        }
        val request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setNumUpdates(1)
        // setNumUpdates(1) limits delivery to one result, and the callback also removes itself so
        // the request does not stay registered.
        fusedLocationClient.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                fusedLocationClient.removeLocationUpdates(this)
                val location = result?.lastLocation
                // A result without a location becomes an IllegalStateException, so an arriving
                // result is always answered with either success or failure.
                if (location != null) callback.onSuccess(location)
                else callback.onFailure(IllegalStateException("No location"))
            }
        }, Looper.getMainLooper())
    }

    /**
     * Every new fix goes to the callback until removeLocationUpdates; a second call replaces the
     * first callback.
     */
    fun requestLocationUpdates(callback: Callback<Location>) {
        // The old stream is removed before the permission check, so even a call that fails leaves
        // no stream running.
        removeLocationUpdates()
        if (!hasPermission()) {
            callback.onFailure(SecurityException("Location permission not granted"))
            return
        }
        val request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setInterval(UPDATE_INTERVAL_MS)
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                // Results without a location are skipped silently, and the stream goes on.
                result?.lastLocation?.let { callback.onSuccess(it) }
            }
        }
        updatesCallback = locationCallback
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    fun removeLocationUpdates() {
        updatesCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        updatesCallback = null
    }

    companion object {
        /**
         * Ten seconds between requested updates, at balanced power accuracy.
         */
        private const val UPDATE_INTERVAL_MS = 10_000L
    }
}
