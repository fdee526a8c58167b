package com.wellaria.arch.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.App;
import com.wellaria.arch.push.PushNavigationRouter;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.ntp.NTPHelper;

import app.network.core.Interactor;
import app.repository.driver.DisposeDelivery;
import app.repository.driver.GetDeliveries;
import dagger.Lazy;
import datasource.DeliveryStore;

import org.altbeacon.beacon.BeaconManager;

/**
 * Keeps the driver's location updates running while a screen wants them (it is started when
 * location is on and stopped when it goes off); started sticky so it keeps running. The fixes
 * themselves go to LocationTracker, which posts them and decides which to upload.
 */
public class LocationUpdateService extends Service {

    /**
     * True asks for the active (fast) mode at once, before the next active-order sync says so.
     */
    public static final String KEY_POST_UPDATE_ACTIVELY = "key_postupdateactively";

    protected Context context;
    protected Lazy<Cache> cache;
    protected Lazy<PushNavigationRouter> pushNavigationRouter;
    protected LocationTracker locationTracker;
    protected FusedLocationProviderClient fusedLocationClient;
    protected BeaconManager beaconManager;
    protected Lazy<BluetoothAdapter> bluetoothAdapter;
    protected Interactor interactor;
    protected GetDeliveries getDeliveries;
    protected DeliveryStore deliveryStore;
    protected NTPHelper ntpHelper;
    protected DisposeDelivery disposeDelivery;
    protected ICentralTracker centralTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        ((App) getApplication()).getMainComponent().inject(this);
    }

    /**
     * A null intent, as on a sticky restart, keeps the mode the tracker already has.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getBooleanExtra(KEY_POST_UPDATE_ACTIVELY, false)) {
            locationTracker.setTracking(true);
        } else {
            locationTracker.requestLocationUpdates();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            locationTracker.removeLocationUpdates();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
