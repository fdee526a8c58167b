package com.wellaria.arch.receiver;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the single injected field of a GpsStateReceiver.
 */
public final class EventBusReceiver_MembersInjector implements MembersInjector<GpsStateReceiver> {
    /**
     * Stores the Lazy wrapper, so the bus is obtained only when the receiver first calls get().
     */
    public static void injectEventBus(GpsStateReceiver gpsStateReceiver, Lazy<EventBus> lazy) {
        gpsStateReceiver.eventBus = lazy;
    }
}
