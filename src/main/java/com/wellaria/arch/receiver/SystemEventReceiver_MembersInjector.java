package com.wellaria.arch.receiver;

import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of a ConnectivityReceiver; the system helper arrives ready, the event
 * bus as a Lazy.
 */
public final class SystemEventReceiver_MembersInjector implements MembersInjector<ConnectivityReceiver> {
    public static void injectSystemHelper(ConnectivityReceiver connectivityReceiver, SystemHelper systemHelper) {
        connectivityReceiver.systemHelper = systemHelper;
    }

    /**
     * Stores the Lazy itself, so the EventBus is resolved only on first get().
     */
    public static void injectEventBus(ConnectivityReceiver connectivityReceiver, Lazy<EventBus> lazy) {
        connectivityReceiver.eventBus = lazy;
    }
}
