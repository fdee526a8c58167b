package com.wellaria.arch.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import com.nornefen.app.App;
import com.nornefen.app.arch.ApiCallback;
import com.nornefen.app.arch.api.FenceApi;
import com.wellaria.base.cache.LocationSetting;
import com.wellaria.base.cache.Lookup;
import com.nornefen.app.data.prefs.AppPreferences;
import com.nornefen.app.data.prefs.PhoneValidator;
import com.nornefen.app.event.device.LocationEvent;
import com.nornefen.app.event.launch.AppStateEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.wellaria.common.api.GoogleApiHolder;
import com.wellaria.core.util.KeyboardUtils2;

import d.ac;

import java.util.HashMap;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Streams fused location updates, posts each fix on the event bus and uploads one at most every
 * five seconds; started sticky so it keeps running.
 */
public class LocationUpdateService extends IntentService implements LocationListener, GoogleApiHolder {
    b.a_2<c.a.a.c_2> eventBusLazy;
    b.a_2<PhoneValidator> settingsLazy;
    App app;
    b.a_2<AppPreferences> cacheLazy;
    b.a_2<FenceApi> locationApi;

    private long lastSendTime = 0;
    private boolean active = true;
    private UpdateMode updateMode;

    public enum UpdateMode {
        /**
         * Only ACTIVE_FAST is ever selected; its interval and displacement are overwritten in
         * place by configureMode, and the change persists on the shared enum constant.
         */
        PASSIVE_FAST(102, 300000, 50),
        ACTIVE_FAST(100, 5000, 25);

        private final int priority;
        private int interval;
        private int displacement;

        private UpdateMode(int priority, int interval, int displacement) {
            this.priority = priority;
            this.interval = interval;
            this.displacement = displacement;
        }

        public int getPriority() {
            return this.priority;
        }

        public int getInterval() {
            return this.interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public int getDisplacement() {
            return this.displacement;
        }

        public void setDisplacement(int displacement) {
            this.displacement = displacement;
        }
    }

    public LocationUpdateService() {
        super("LocationUpdateService");
        this.updateMode = UpdateMode.ACTIVE_FAST;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.get(getApplicationContext()).getServiceComponent().inject(this);
        this.app.addGoogleApiHolder((GoogleApiHolder) this);
        // Registers for AppStateEvent so settings are reapplied once a launch update finishes
        // (state 3).
        this.eventBusLazy.a().a(this);
    }

    public void onEvent(AppStateEvent appStateEvent) {
        if (appStateEvent != null && appStateEvent.getState() == 3) {
            applySetting();
        }
    }

    /**
     * Chooses the ACTIVE or INACTIVE server setting by the current flag; without a lookup or a
     * matching entry, nothing changes and no updates are requested.
     */
    private void applySetting() {
        String type;
        if (this.active) {
            type = "ACTIVE";
        } else {
            type = "INACTIVE";
        }
        Lookup lookup = this.settingsLazy.a().getLookup();
        if (lookup == null) {
            return;
        }
        HashMap<String, LocationSetting> locationSettingMap = lookup.getLocationSettingMap();
        if (locationSettingMap != null && locationSettingMap.containsKey(type)) {
            LocationSetting locationSetting = locationSettingMap.get(type);
            if (locationSetting != null) {
                if (type.equals("ACTIVE")) {
                    applyActiveSetting(this.updateMode, locationSetting);
                } else {
                    applyInactiveSetting(this.updateMode, locationSetting);
                }
            }
        }
    }

    private void applyInactiveSetting(UpdateMode updateMode, LocationSetting locationSetting) {
        configureMode(updateMode, locationSetting.getFastestDisplacementInMeter(), locationSetting.getFastestIntervalInSecond());
    }

    private void applyActiveSetting(UpdateMode updateMode, LocationSetting locationSetting) {
        configureMode(updateMode, locationSetting.getFastestDisplacementInMeter(), locationSetting.getFastestIntervalInSecond());
    }

    private void configureMode(UpdateMode updateMode, int displacement, int interval) {
        updateMode.setDisplacement(displacement);
        // Seconds from the setting become milliseconds, for example 5 becomes 5000.
        updateMode.setInterval(interval * 1000);
        requestUpdates();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
        } finally {
            this.app.removeGoogleApiHolder(this);
            this.eventBusLazy.a().d(this);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // A null intent, as on a sticky restart, switches to the inactive setting.
        setActive(intent != null && intent.getBooleanExtra("key_postupdateactively", false));
    }

    public synchronized void setActive(boolean active) {
        this.active = active;
        applySetting();
    }

    private synchronized void requestUpdates() {
        if (android.support.v4.b.b_2.a(getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            GoogleApiClient apiClient = this.app.getGoogleApiClient();

            if (apiClient.isConnected() && apiClient.hasConnectedApi(LocationServices.API)) {
                // 移除监听器
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
                // 再次发出监听请求
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, createLocationRequest(), this);
            }
        }
    }

    private synchronized LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval((long) this.updateMode.getInterval());
        locationRequest.setSmallestDisplacement((float) this.updateMode.getDisplacement());
        locationRequest.setPriority(this.updateMode.getPriority());
        return locationRequest;
    }

    @Override
    public void onConnected(Bundle bundle) {
        requestUpdates();
    }

    @Override
    public void onConnectionSuspended(int reason) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            this.eventBusLazy.a().e(new LocationEvent(location));
            // The first fix is always sent because lastSendTime starts at 0.
            if (System.currentTimeMillis() - this.lastSendTime >= 5000) {
                uploadLocation(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getBearing());
            }
        }
    }

    private synchronized void uploadLocation(double latitude, double longitude, float speed, float bearing) {
        if (KeyboardUtils2.isNetworkAvailable(getApplicationContext())) {
            // Stamped before the call is queued, so a failed upload still holds off the next one
            // for five seconds.
            this.lastSendTime = System.currentTimeMillis();
            this.locationApi.a().sendLocation(latitude, longitude, speed, bearing, this.cacheLazy.a().getTrackingInfo()).enqueue(new ApiCallback<ac>() {
                @Override
                public void onResponse(Response<ac> response) {
                    Timber.a("Location successfully updated");
                }

                @Override
                public void onFailure(Throwable e) {
                    Timber.b(e, "Failed to update location");
                }
            });
        }
    }
}
