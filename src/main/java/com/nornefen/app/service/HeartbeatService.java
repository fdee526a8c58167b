/*
 * Runs the periodic heartbeat that keeps the clock offset, tracker state and registered geofences
 * current, and reschedules itself through AlarmManager. Each intent names a component in its
 * SYNC_COMPONENT extra. An intent with no extra, including the alarm's own, means ALL and syncs
 * only the parts whose last sync is over five minutes old. A tracker sync always ends in
 * onTrackerSynced, which records the time, may start LocationUpdateService and arms the next
 * alarm. A fence sync replaces the registered geofences and, once location services accept them,
 * starts GeofencesService.
 */
package com.nornefen.app.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornefen.app.App;
import com.nornefen.app.arch.ApiCallback;
import com.nornefen.app.arch.api.FenceApi;
import com.nornefen.app.arch.api.TrackerApi;
import com.wellaria.base.location.FenceDetail;
import com.nornefen.app.arch.login.presenter.LoginPresenter;
import com.nornefen.app.data.prefs.AppPreferences;
import com.nornefen.app.data.schema.EventTracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.wellaria.util.CollectionUtils;
import com.wellaria.common.api.GoogleApiHolder;
import com.wellaria.core.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;
import timber.log.Timber;

public class HeartbeatService extends IntentService implements ResultCallback, GoogleApiHolder {
    protected static final String KEY_SYNC_COMPONENT = "SYNC_COMPONENT";

    protected static final String COMPONENT_ALL = "ALL";
    protected static final String COMPONENT_NTP = "NTP";
    protected static final String COMPONENT_TRACKER = "TRACKER";
    protected static final String COMPONENT_FENCES = "FENCES";

    protected dagger.Lazy<TrackerApi> trackerApi;
    protected dagger.Lazy<FenceApi> fenceApi;
    protected dagger.Lazy<LoginPresenter> session;
    protected dagger.Lazy<AppPreferences> cache;
    protected App app;
    private PendingIntent geofenceIntent;

    public HeartbeatService() {
        super("HeartbeatService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.get(getApplicationContext()).getServiceComponent().inject(this);
        // Registration here is paired with unregister in onDestroy, and the connection callbacks
        // it receives are all no-ops.
        this.app.addGoogleApiHolder((GoogleApiHolder) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.app.unregister((GoogleApiHolder) this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.a("Tracker started");
        dispatchSync(intent);
    }

    private void dispatchSync(Intent intent) {
        String syncComponent = readSyncComponent(intent);
        // A named component runs without the staleness check, while ALL and any unrecognised value
        // fall to default.
        switch (syncComponent) {
            case COMPONENT_NTP:
                syncNtp();
                return;
            case COMPONENT_TRACKER:
                syncTracker();
                return;
            case COMPONENT_FENCES:
                syncFences();
                return;
            default:
                // NTP and tracker staleness are checked independently against 300000 ms, which is
                // five minutes. Fences have no timestamp of their own and refresh only when the
                // tracker does.
                if (isStale(300000L, this.cache.get().getLastNtpSyncTime())) {
                    syncNtp();
                }
                if (isStale(300000L, this.cache.get().getLastTrackerSyncTime())) {
                    syncTracker();
                    syncFences();
                    return;
                }
                return;
        }
    }

    private String readSyncComponent(Intent intent) {
        String selected;
        if (intent == null) {
            selected = COMPONENT_ALL;
        } else if (intent.hasExtra(KEY_SYNC_COMPONENT)) {
            selected = intent.getStringExtra(KEY_SYNC_COMPONENT);
        } else {
            selected = COMPONENT_ALL;
        }
        return selected;
    }

    private void syncNtp() {
        startService(new Intent(this, NTPSyncService.class));
    }

    private void syncTracker() {
        // Without network or a logged-in session no request is made, but onTrackerSynced still
        // runs with null so the next heartbeat is scheduled at the 300-second fallback.
        if (KeyboardUtils.isNetworkAvailable(getApplicationContext()) && this.session.get().isLoggedIn()) {
            this.trackerApi.get().beat().enqueue(new ApiCallback<EventTracker>() {
                @Override
                public void onResponse(Response<EventTracker> eventTrackerResponse) {
                    HeartbeatService.this.onTrackerSynced((EventTracker) eventTrackerResponse.body());
                }

                @Override
                public void onFailure(Throwable e) {
                    HeartbeatService.this.onTrackerSynced((EventTracker) null);
                }
            });
            return;
        }
        onTrackerSynced(null);
    }

    private void syncFences() {
        // Unlike the tracker branch, an offline or logged-out check leaves the registered
        // geofences untouched and schedules nothing.
        if (KeyboardUtils.isNetworkAvailable(getApplicationContext()) && this.session.get().isLoggedIn()) {
            this.fenceApi.get().getFences().enqueue(new ApiCallback<List<FenceDetail>>() {
                @Override
                public void onResponse(Response<List<FenceDetail>> fenceResponse) {
                    HeartbeatService.this.updateGeofences(fenceResponse.body());
                }

                @Override
                public void onFailure(Throwable e) {
                    // A failed fetch passes null, which still removes the registered fences in
                    // updateGeofences but adds none.
                    HeartbeatService.this.updateGeofences(null);
                }
            });
        }
    }

    private boolean isStale(long scheduleIntervalInMilliseconds, long lastSyncTime) {
        // Zero means never synced. Example: with a 300000 ms window, a sync 400000 ms ago is stale
        // and one 200000 ms ago is not.
        return lastSyncTime == 0 || System.currentTimeMillis() - lastSyncTime > scheduleIntervalInMilliseconds;
    }

    private void scheduleNextHeartbeat(int delayInSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Only whole minutes are added, so 90 seconds gives a first alarm one minute out and
        // anything under 60 gives now, while the repeat interval keeps the full seconds.
        calendar.add(Calendar.MINUTE, delayInSeconds / 60);
        // The intent has no extras, so each alarm arrives as an ALL sync. Request code 0 and no
        // flags make it match the alarm cancelled below, so only one is armed.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, new Intent(this, HeartbeatService.class), 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Type 0 is RTC_WAKEUP, so the start time is wall-clock milliseconds taken from the
        // calendar.
        alarmManager.setInexactRepeating(0, calendar.getTimeInMillis(), (long) (delayInSeconds * 1000), pendingIntent);
    }

    private void onTrackerSynced(EventTracker eventTracker) {
        // The time is recorded even after a failure, so the ALL path does not retry the tracker
        // before the stale window passes.
        this.cache.get().setLastTrackerSyncTime(Long.valueOf(System.currentTimeMillis()));
        if (eventTracker != null) {
            // key_postupdateactively is the extra LocationUpdateService reads to switch straight
            // to its active tracking mode.
            startService(new Intent(this, LocationUpdateService.class).putExtra("key_postupdateactively", eventTracker.getUpdateLocationFrequently()));
        }
        // The fallback of 300 seconds matches the five-minute stale window.
        scheduleNextHeartbeat(eventTracker == null ? 300 : eventTracker.getNextHeartbeatInSecond());
    }

    private void updateGeofences(List<FenceDetail> list) {
        // A result of 0 is PERMISSION_GRANTED; without fine location permission nothing changes.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this.app, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            GoogleApiClient apiClient = this.app.getGoogleApiClient();

            if (apiClient.isConnected() && apiClient.hasConnectedApi(LocationServices.API)) {
                // All fences registered under this pending intent are removed first, so the server
                // list fully replaces them. An empty or null list leaves none.
                LocationServices.GeofencingApi.removeGeofences(apiClient, geofencePendingIntent());
                if (!CollectionUtils.isEmpty(list)) {
                    LocationServices.GeofencingApi.addGeofences(apiClient, buildGeofencingRequest(list), geofencePendingIntent()).setResultCallback(this);
                }
            }
        }
    }

    private GeofencingRequest buildGeofencingRequest(List<FenceDetail> fenceList) {
        List<Geofence> geofenceList = new ArrayList<>();
        for (FenceDetail detail : fenceList) {
            Geofence.Builder builder = new Geofence.Builder().setRequestId(detail.getId()).setCircularRegion(detail.getLat(), detail.getLng(), detail.getRadius()).setExpirationDuration(detail.getExpiration());
            // ENTER or EXIT limits a fence to that transition; any other type value watches both.
            switch (detail.getType()) {
                case "ENTER":
                    builder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER);
                    break;
                case "EXIT":
                    builder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT);
                    break;
                default:
                    builder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT);
                    break;
            }
            geofenceList.add(builder.build());
        }
        // Initial trigger 1 is INITIAL_TRIGGER_ENTER, so a device already inside a new fence
        // reports an enter straight away.
        return new GeofencingRequest.Builder().setInitialTrigger(1).addGeofences(geofenceList).build();
    }

    private PendingIntent geofencePendingIntent() {
        PendingIntent pendingIntent;
        // The PendingIntent is built once per service instance and reused, so the remove and add
        // calls target the same GeofencesService intent.
        if (this.geofenceIntent != null) {
            pendingIntent = this.geofenceIntent;
        } else {
            pendingIntent = PendingIntent.getService(this, 0, new Intent(this, GeofencesService.class), PendingIntent.FLAG_UPDATE_CURRENT);
            this.geofenceIntent = pendingIntent;
        }
        return pendingIntent;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int reason) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onResult(Result result) {
        onGeofenceStatus((Status) result);
    }

    public void onGeofenceStatus(Status status) {
        if (status.isSuccess()) {
            // On success GeofencesService is started with a plain intent. Failures are logged with
            // the messages GeofencesService uses.
            startService(new Intent(this, GeofencesService.class));
        } else {
            Timber.c(GeofencesService.errorMessage(status.getStatusCode()));
        }

    }

    /**
     * Triggers one component at once. For example, startSync(context, COMPONENT_FENCES) refreshes
     * only the geofences and skips the staleness check.
     */
    public static void startSync(Context context, String sync_component) {
        context.startService(new Intent(context, HeartbeatService.class).putExtra(KEY_SYNC_COMPONENT, sync_component));
    }
}
