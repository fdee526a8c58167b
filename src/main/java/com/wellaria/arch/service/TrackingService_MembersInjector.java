package com.wellaria.arch.service;

import com.wellaria.base.auth.IAuthProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills the injected fields of a LocationUpdateJob.
 */
public final class TrackingService_MembersInjector implements MembersInjector<LocationUpdateJob> {
    /**
     * The LocationTracker goes into the field named locationUpdateHelper; the auth provider is
     * kept as a Lazy.
     */
    public static void injectLocationTracker(LocationUpdateJob service, LocationTracker locationTracker) {
        service.locationUpdateHelper = locationTracker;
    }

    public static void injectAuthProvider(LocationUpdateJob service, Lazy<IAuthProvider> lazy) {
        service.authProvider = lazy;
    }
}
