/*
 * Receives geofence transition intents from location services and reports each enter or exit to
 * the server. onCreate injects the lazily resolved dependencies, and onHandleIntent decodes the
 * event and logs and drops errors. Only enter and exit transitions reach reportTransition, which
 * sends one JSON list for all fences that fired together. errorMessage is static so
 * HeartbeatService can log failed geofence registrations with the same text.
 */
package com.nornefen.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.app.ar;

import com.nornefen.app.App;
import com.nornefen.app.arch.ApiCallback;
import com.nornefen.app.arch.api.FenceApi;
import com.wellaria.base.location.FenceDetail;
import com.wellaria.base.location.FenceType;
import com.nornefen.app.data.prefs.AppPreferences;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import timber.log.Timber;

public class GeofencesService extends IntentService {
    dagger.Lazy<ar> support;

    dagger.Lazy<AppPreferences> cache;

    dagger.Lazy<FenceApi> fenceApi;

    dagger.Lazy<Gson> gson;

    public GeofencesService() {
        super("GeofencesService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run here, before any intent is handled, because the Lazy fields have no
        // initializer and stay null until the component fills them.
        App.get(getApplicationContext()).getServiceComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent events = GeofencingEvent.fromIntent(intent);
        // A null event means there is nothing to decode.
        if (events == null) {
            return;
        }

        if (events.hasError()) {
            Timber.c(errorMessage(events.getErrorCode()));
            return;
        }

        int transition = events.getGeofenceTransition();
        // Dwell and any other transition codes are ignored here, so transitionName never reaches
        // its null branch from this path.
        if ((transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_EXIT)) {
            reportTransition(transition, events.getTriggeringGeofences());
        }
    }

    private void reportTransition(int transition, List<Geofence> geofences) {
        final List<FenceDetail> details = new ArrayList<>();

        final String transitionType = transitionName(transition);

        // Example: an EXIT firing for fences with request ids a and b yields two details, (a,
        // EXIT) and (b, EXIT), sent in one call.
        for (Geofence fence : geofences) {
            details.add(new FenceDetail(fence.getRequestId(), transitionType));
        }

        // The call is enqueued and both callbacks only log, so a failed report is neither retried
        // nor stored.
        this.fenceApi.get().updateFenceTransition(this.gson.get().toJson(details)).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> fenceResponse) {
                Timber.a("Fences transition reported");
            }

            @Override
            public void onFailure(Throwable e) {
                Timber.a(e, "Failed to report fence transition");
            }
        });
    }

    @FenceType
    public String transitionName(int transition) {
        String transitionName;
        switch (transition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                transitionName = "ENTER";
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                transitionName = "EXIT";
                break;
            default:
                transitionName = null;
                break;
        }
        return transitionName;
    }

    public static String errorMessage(int code) {
        switch (code) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE /*1000*/:
                return "Geofence not available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES /*1001*/:
                return "Too many geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS /*1002*/:
                return "Too many pending geofences";
            default:
                return "Unknown geofence error";
        }
    }
}
