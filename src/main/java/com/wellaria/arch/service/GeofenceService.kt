/*
 * An IntentService that handles geofence intents on its worker thread. onCreate injects its
 * dependencies. Each intent is parsed into a GeofencingEvent: errors are logged with readable
 * text, and enter or exit transitions are reported. Every triggering fence becomes a FenceDetail
 * with its request id and "ENTER" or "EXIT". The list is sent as JSON through LocationApi only
 * while a session exists and the network is up; otherwise the transition is dropped.
 */
package com.wellaria.arch.service

import android.app.IntentService
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.gson.Gson
import com.wellaria.app.App
import com.wellaria.base.api.ApiCallback
import com.wellaria.base.auth.IAuthProvider
import com.wellaria.base.config.AppConfiguration
import com.wellaria.base.local.AppPreference
import com.wellaria.base.location.FenceDetail
import com.wellaria.base.repository.LocationApi
import com.wellaria.core.helper.SystemHelper
import dagger.Lazy
import timber.log.Timber
import javax.inject.Inject

class GeofenceService : IntentService("GeofenceService") {

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var systemHelper: SystemHelper

    @Inject
    lateinit var authProvider: Lazy<IAuthProvider>

    @Inject
    lateinit var preference: Lazy<AppPreference>

    @Inject
    lateinit var locationApi: Lazy<LocationApi>

    @Inject
    lateinit var gson: Lazy<Gson>

    /**
     * Transition codes other than enter and exit map to null, but the callers only pass enter or
     * exit.
     */
    private fun getTransitionType(transition: Int): String? = when (transition) {
        Geofence.GEOFENCE_TRANSITION_ENTER -> {
            "ENTER"
        }
        Geofence.GEOFENCE_TRANSITION_EXIT -> {
            "EXIT"
        }
        else -> {
            null
        }
    }

    private fun reportTransition(geofencingEvent: GeofencingEvent) {
        val transition = geofencingEvent.geofenceTransition
        // Any other transition type, such as dwell, is not reported.
        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            val triggeringGeofences = geofencingEvent.triggeringGeofences
            reportTransition(transition, triggeringGeofences)
        }
    }

    override fun onCreate() {
        super.onCreate()
        (application as App).mainComponent.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null event means the intent carried no geofencing data, and it is ignored.
        val event = GeofencingEvent.fromIntent(intent)
        if (event != null) {
            if (event.hasError()) {
                Timber.e(getErrorMessage(event.errorCode))
            } else {
                reportTransition(event)
            }
        }
    }

    private fun reportTransition(transition: Int, geofences: List<Geofence>) {
        val transitionType = getTransitionType(transition)
        // For example, exiting fences "a" and "b" gives [FenceDetail("a","EXIT"),
        // FenceDetail("b","EXIT")].
        val fenceDetails = geofences.asSequence()
            .map { FenceDetail(it.requestId, transitionType) }
            .toList()
        // If there is no session or no network, nothing is queued or retried, so the transition is
        // lost.
        if (authProvider.get().isSessionAvailable && systemHelper.isNetworkAvailable()) {
            val eventPostApi = locationApi.get()
            // The request is sent asynchronously and its result goes to a default ApiCallback.
            eventPostApi.updateFenceTransition(gson.get().toJson(fenceDetails))
                .enqueue(ApiCallback())
        }
    }

    companion object {
        /**
         * Turns the three known geofence status codes into log text; any other code gives a
         * generic message.
         */
        fun getErrorMessage(errorCode: Int): String {
            return when (errorCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "Geofence not available"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "Too many geofences"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "Too many pending geofences"
                else -> "Unknown geofence error"
            }
        }
    }
}
