/*
 * Sets the locationTracker field of a LocationUpdateReceiver to a LocationTracker fetched from the
 * provider during injectMembers.
 */
package com.wellaria.arch.receiver;

import com.wellaria.arch.service.LocationTracker;

import dagger.MembersInjector;

public final class LocationUpdateReceiver_MembersInjector implements MembersInjector<LocationUpdateReceiver> {
  private final javax.inject.Provider<LocationTracker> locationUpdateServiceProvider;

  public LocationUpdateReceiver_MembersInjector(javax.inject.Provider<LocationTracker> locationUpdateServiceProvider) {
    this.locationUpdateServiceProvider = locationUpdateServiceProvider;
  }

  public static LocationUpdateReceiver_MembersInjector create(javax.inject.Provider<LocationTracker> locationUpdateServiceProvider) {
    return new LocationUpdateReceiver_MembersInjector(locationUpdateServiceProvider);
  }

  @Override
  public void injectMembers(LocationUpdateReceiver instance) {
    // Eager: locationUpdateServiceProvider.get() runs here, so any cost or failure of making the
    // tracker happens during injection rather than on first use.
    injectLocationUpdateService(instance, locationUpdateServiceProvider.get());
  }

    /**
     * Public static setter that writes one field. Code that already holds a tracker, for example a
     * test, can call it without building an injector.
     */
    public static void injectLocationUpdateService(LocationUpdateReceiver locationUpdateReceiver, LocationTracker locationTracker) {
        locationUpdateReceiver.locationTracker = locationTracker;
    }
}
