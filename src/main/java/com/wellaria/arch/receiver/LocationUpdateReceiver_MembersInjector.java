package com.wellaria.arch.receiver;

import com.wellaria.arch.service.LocationTracker;

import dagger.MembersInjector;

/**
 * Fills the single injected field of a LocationUpdateReceiver.
 */
public final class LocationUpdateReceiver_MembersInjector implements MembersInjector<LocationUpdateReceiver> {
    /**
     * The method name says service but the value goes into the locationTracker field.
     */
    public static void injectLocationUpdateService(LocationUpdateReceiver locationUpdateReceiver, LocationTracker locationTracker) {
        locationUpdateReceiver.locationTracker = locationTracker;
    }
}
