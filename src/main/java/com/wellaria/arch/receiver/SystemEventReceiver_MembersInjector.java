/*
 * Injects a ConnectivityReceiver with two dependencies. The SystemHelper is fetched at once and
 * stored as a plain value. The EventBus is stored as a Lazy, so its provider runs only when the
 * receiver first asks for the bus.
 */
package com.wellaria.arch.receiver;

import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class SystemEventReceiver_MembersInjector implements MembersInjector<ConnectivityReceiver> {
  private final javax.inject.Provider<SystemHelper> systemHelperProvider;
  private final javax.inject.Provider<EventBus> eventBusProvider;

  public SystemEventReceiver_MembersInjector(javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<EventBus> eventBusProvider) {
    this.systemHelperProvider = systemHelperProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static SystemEventReceiver_MembersInjector create(javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<EventBus> eventBusProvider) {
    return new SystemEventReceiver_MembersInjector(systemHelperProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ConnectivityReceiver instance) {
    // SystemHelper is resolved first. If its provider throws, injectMembers stops and eventBus
    // keeps whatever value it held before.
    injectSystemHelper(instance, systemHelperProvider.get());
    // A new Lazy is built per injection, so each receiver instance caches its own first lookup of
    // the bus.
    injectEventBus(instance, dagger.internal.DoubleCheck.lazy(eventBusProvider));
  }

    public static void injectSystemHelper(ConnectivityReceiver connectivityReceiver, SystemHelper systemHelper) {
        connectivityReceiver.systemHelper = systemHelper;
    }

    /**
     * Takes a Lazy, not an EventBus. Callers setting this field directly must pass a wrapper.
     */
    public static void injectEventBus(ConnectivityReceiver connectivityReceiver, Lazy<EventBus> eventBus) {
        connectivityReceiver.eventBus = eventBus;
    }
}
