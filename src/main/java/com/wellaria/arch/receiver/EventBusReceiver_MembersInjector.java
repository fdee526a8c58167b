/*
 * Sets the eventBus field of a GpsStateReceiver to a Lazy wrapper around the EventBus provider, so
 * the bus is looked up only when the receiver first calls get() on it.
 */
package com.wellaria.arch.receiver;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class EventBusReceiver_MembersInjector implements MembersInjector<GpsStateReceiver> {
  private final javax.inject.Provider<EventBus> eventBusProvider;

  public EventBusReceiver_MembersInjector(javax.inject.Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static EventBusReceiver_MembersInjector create(javax.inject.Provider<EventBus> eventBusProvider) {
    return new EventBusReceiver_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(GpsStateReceiver instance) {
    // DoubleCheck.lazy makes a new Lazy on each injection. That Lazy calls the provider at most
    // once and caches the bus for this receiver.
    injectEventBus(instance, dagger.internal.DoubleCheck.lazy(eventBusProvider));
  }

    public static void injectEventBus(GpsStateReceiver gpsStateReceiver, Lazy<EventBus> eventBus) {
        gpsStateReceiver.eventBus = eventBus;
    }
}
