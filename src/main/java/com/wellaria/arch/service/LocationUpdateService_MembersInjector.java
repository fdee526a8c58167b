/*
 * Populates thirteen fields of a LocationUpdateService. Ten dependencies are resolved at once
 * through Provider.get(), including the location tracker, fused location client, beacon manager
 * and the delivery objects. The other three (Cache, PushNavigationRouter and BluetoothAdapter) are
 * stored as Lazy and resolved on first use. injectMembers runs the setters in a fixed order. Each
 * setter is a public static that writes one field, so a caller can also set a single dependency
 * directly.
 */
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

public final class LocationUpdateService_MembersInjector implements MembersInjector<LocationUpdateService> {
  /**
   * Thirteen providers, one per target field, held so that every injectMembers call can fetch
   * values again.
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<Cache> cacheProvider;
  private final javax.inject.Provider<PushNavigationRouter> pushNavigationRouterProvider;
  private final javax.inject.Provider<LocationTracker> locationTrackerProvider;
  private final javax.inject.Provider<FusedLocationProviderClient> fusedLocationClientProvider;
  private final javax.inject.Provider<BeaconManager> beaconManagerProvider;
  private final javax.inject.Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private final javax.inject.Provider<Interactor> interactorProvider;
  private final javax.inject.Provider<GetDeliveries> getDeliveriesProvider;
  private final javax.inject.Provider<DeliveryStore> deliveryStoreProvider;
  private final javax.inject.Provider<NTPHelper> ntpHelperProvider;
  private final javax.inject.Provider<DisposeDelivery> disposeDeliveryProvider;
  private final javax.inject.Provider<ICentralTracker> centralTrackerProvider;

  /**
   * Parameters arrive in the same order injectMembers uses them, and create forwards them
   * unchanged.
   */
  public LocationUpdateService_MembersInjector(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<PushNavigationRouter> pushNavigationRouterProvider, javax.inject.Provider<LocationTracker> locationTrackerProvider, javax.inject.Provider<FusedLocationProviderClient> fusedLocationClientProvider, javax.inject.Provider<BeaconManager> beaconManagerProvider, javax.inject.Provider<BluetoothAdapter> bluetoothAdapterProvider, javax.inject.Provider<Interactor> interactorProvider, javax.inject.Provider<GetDeliveries> getDeliveriesProvider, javax.inject.Provider<DeliveryStore> deliveryStoreProvider, javax.inject.Provider<NTPHelper> ntpHelperProvider, javax.inject.Provider<DisposeDelivery> disposeDeliveryProvider, javax.inject.Provider<ICentralTracker> centralTrackerProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.pushNavigationRouterProvider = pushNavigationRouterProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.beaconManagerProvider = beaconManagerProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.interactorProvider = interactorProvider;
    this.getDeliveriesProvider = getDeliveriesProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
    this.ntpHelperProvider = ntpHelperProvider;
    this.disposeDeliveryProvider = disposeDeliveryProvider;
    this.centralTrackerProvider = centralTrackerProvider;
  }

  public static LocationUpdateService_MembersInjector create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<PushNavigationRouter> pushNavigationRouterProvider, javax.inject.Provider<LocationTracker> locationTrackerProvider, javax.inject.Provider<FusedLocationProviderClient> fusedLocationClientProvider, javax.inject.Provider<BeaconManager> beaconManagerProvider, javax.inject.Provider<BluetoothAdapter> bluetoothAdapterProvider, javax.inject.Provider<Interactor> interactorProvider, javax.inject.Provider<GetDeliveries> getDeliveriesProvider, javax.inject.Provider<DeliveryStore> deliveryStoreProvider, javax.inject.Provider<NTPHelper> ntpHelperProvider, javax.inject.Provider<DisposeDelivery> disposeDeliveryProvider, javax.inject.Provider<ICentralTracker> centralTrackerProvider) {
    return new LocationUpdateService_MembersInjector(contextProvider, cacheProvider, pushNavigationRouterProvider, locationTrackerProvider, fusedLocationClientProvider, beaconManagerProvider, bluetoothAdapterProvider, interactorProvider, getDeliveriesProvider, deliveryStoreProvider, ntpHelperProvider, disposeDeliveryProvider, centralTrackerProvider);
  }

  @Override
  public void injectMembers(LocationUpdateService instance) {
    // If any provider in this sequence throws, the fields set before it stay set and the later
    // ones keep their previous values.
    injectContext(instance, contextProvider.get());
    // Lazy: cacheProvider is not called here. The service's first cache.get() calls it once and
    // caches the result for that service instance.
    injectCache(instance, dagger.internal.DoubleCheck.lazy(cacheProvider));
    // PushNavigationRouter is also deferred. If the service never asks for the router, its
    // provider never runs.
    injectPushNavigationRouter(instance, dagger.internal.DoubleCheck.lazy(pushNavigationRouterProvider));
    // Eager: locationTrackerProvider.get() runs during injection, so the tracker exists before the
    // service starts using its fields.
    injectLocationTracker(instance, locationTrackerProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    // BeaconManager is fetched now, while the BluetoothAdapter on the next line is not. The
    // manager can therefore be present even if the adapter is never requested.
    injectBeaconManager(instance, beaconManagerProvider.get());
    // BluetoothAdapter is wrapped in Lazy, so the adapter is requested only when the service first
    // calls get().
    injectBluetoothAdapter(instance, dagger.internal.DoubleCheck.lazy(bluetoothAdapterProvider));
    injectInteractor(instance, interactorProvider.get());
    // GetDeliveries, DeliveryStore, NTPHelper and DisposeDelivery are each fetched once per
    // injection, in that order.
    injectGetDeliveries(instance, getDeliveriesProvider.get());
    injectDeliveryStore(instance, deliveryStoreProvider.get());
    injectNtpHelper(instance, ntpHelperProvider.get());
    injectDisposeDelivery(instance, disposeDeliveryProvider.get());
    // Last step: once this returns without an exception, all thirteen fields have been assigned.
    injectCentralTracker(instance, centralTrackerProvider.get());
  }

    /**
     * Each setter below overwrites its field unconditionally, with no null check.
     */
    public static void injectContext(LocationUpdateService locationUpdateService, Context context) {
        locationUpdateService.context = context;
    }

    /**
     * Takes a Lazy<Cache>, not a Cache. A caller setting the field directly must wrap the value.
     */
    public static void injectCache(LocationUpdateService locationUpdateService, Lazy<Cache> cache) {
        locationUpdateService.cache = cache;
    }

    public static void injectPushNavigationRouter(LocationUpdateService locationUpdateService, Lazy<PushNavigationRouter> pushNavigationRouter) {
        locationUpdateService.pushNavigationRouter = pushNavigationRouter;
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
     * Takes a Lazy<BluetoothAdapter>, matching the deferred lookup in injectMembers.
     */
    public static void injectBluetoothAdapter(LocationUpdateService locationUpdateService, Lazy<BluetoothAdapter> bluetoothAdapter) {
        locationUpdateService.bluetoothAdapter = bluetoothAdapter;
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
