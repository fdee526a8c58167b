package com.wellaria.arch.service;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.arch.push.PushNavigationRouter;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.ntp.NTPHelper;

import app.network.core.Interactor;
import datasource.DeliveryStore;
import app.repository.driver.DisposeDelivery;
import app.repository.driver.GetDeliveries;
import dagger.Lazy;
import dagger.MembersInjector;

import org.altbeacon.beacon.BeaconManager;

/**
 * Fills the injected fields of a LocationUpdateService. Only the cache, the push navigation router
 * and the Bluetooth adapter arrive as Lazy; every other dependency is set ready when injection
 * runs.
 */
public final class LocationUpdateService_MembersInjector implements MembersInjector<LocationUpdateService> {
    public static void injectContext(LocationUpdateService locationUpdateService, Context context) {
        locationUpdateService.context = context;
    }

    public static void injectCache(LocationUpdateService locationUpdateService, Lazy<Cache> lazy) {
        locationUpdateService.cache = lazy;
    }

    public static void injectPushNavigationRouter(LocationUpdateService locationUpdateService, Lazy<PushNavigationRouter> lazy) {
        locationUpdateService.pushNavigationRouter = lazy;
    }

    public static void injectLocationTracker(LocationUpdateService locationUpdateService, LocationTracker locationTracker) {
        locationUpdateService.locationTracker = locationTracker;
    }

    public static void injectFusedLocationClient(LocationUpdateService locationUpdateService, FusedLocationProviderClient fusedLocationProviderClient) {
        locationUpdateService.fusedLocationClient = fusedLocationProviderClient;
    }

    public static void injectBeaconManager(LocationUpdateService locationUpdateService, BeaconManager beaconManager) {
        locationUpdateService.beaconManager = beaconManager;
    }

    /**
     * Kept as a Lazy, so the BluetoothAdapter is looked up only when the service first calls get()
     * on it.
     */
    public static void injectBluetoothAdapter(LocationUpdateService locationUpdateService, Lazy<BluetoothAdapter> lazy) {
        locationUpdateService.bluetoothAdapter = lazy;
    }

    public static void injectInteractor(LocationUpdateService locationUpdateService, Interactor interactor) {
        locationUpdateService.interactor = interactor;
    }

    public static void injectGetDeliveries(LocationUpdateService locationUpdateService, GetDeliveries getDeliveries) {
        locationUpdateService.getDeliveries = getDeliveries;
    }

    public static void injectDeliveryStore(LocationUpdateService locationUpdateService, DeliveryStore deliveryStore) {
        locationUpdateService.deliveryStore = deliveryStore;
    }

    public static void injectNtpHelper(LocationUpdateService locationUpdateService, NTPHelper ntpHelper) {
        locationUpdateService.ntpHelper = ntpHelper;
    }

    public static void injectDisposeDelivery(LocationUpdateService locationUpdateService, DisposeDelivery disposeDelivery) {
        locationUpdateService.disposeDelivery = disposeDelivery;
    }

    public static void injectCentralTracker(LocationUpdateService locationUpdateService, ICentralTracker iCentralTracker) {
        locationUpdateService.centralTracker = iCentralTracker;
    }
}
