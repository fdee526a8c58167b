/*
 * Sets a LocationUpdateJob's locationUpdateHelper to a LocationTracker fetched at once, and its
 * authProvider to a Lazy IAuthProvider resolved on first use.
 */
package com.wellaria.arch.service;

import com.wellaria.base.auth.IAuthProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class TrackingService_MembersInjector implements MembersInjector<LocationUpdateJob> {
  private final javax.inject.Provider<LocationTracker> locationTrackerProvider;
  private final javax.inject.Provider<IAuthProvider> authProviderProvider;

  public TrackingService_MembersInjector(javax.inject.Provider<LocationTracker> locationTrackerProvider, javax.inject.Provider<IAuthProvider> authProviderProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.authProviderProvider = authProviderProvider;
  }

  public static TrackingService_MembersInjector create(javax.inject.Provider<LocationTracker> locationTrackerProvider, javax.inject.Provider<IAuthProvider> authProviderProvider) {
    return new TrackingService_MembersInjector(locationTrackerProvider, authProviderProvider);
  }

  @Override
  public void injectMembers(LocationUpdateJob instance) {
    injectLocationTracker(instance, locationTrackerProvider.get());
    // New Lazy per injection, so the auth provider is looked up at most once per job instance.
    injectAuthProvider(instance, dagger.internal.DoubleCheck.lazy(authProviderProvider));
  }

    /**
     * The tracker goes into a field named locationUpdateHelper, the same name ActiveOrderJob uses.
     */
    public static void injectLocationTracker(LocationUpdateJob service, LocationTracker locationTracker) {
        service.locationUpdateHelper = locationTracker;
    }

    public static void injectAuthProvider(LocationUpdateJob service, Lazy<IAuthProvider> authProvider) {
        service.authProvider = authProvider;
    }
}
