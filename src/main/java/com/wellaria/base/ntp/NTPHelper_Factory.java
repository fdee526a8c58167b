/*
 * Dagger factory for NTPHelper. Each get() resolves the event bus, executor and country from their
 * providers and passes them, in that order, to a new NTPHelper. The factory itself keeps no
 * NTPHelper between calls.
 */
package com.wellaria.base.ntp;

import com.wellaria.base.city.Country;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NTPHelper_Factory implements Factory<NTPHelper> {
  private final Provider<EventBus> busProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Country> countryProvider;

  public NTPHelper_Factory(Provider<EventBus> busProvider, Provider<Executor> executorProvider,
      Provider<Country> countryProvider) {
    this.busProvider = busProvider;
    this.executorProvider = executorProvider;
    this.countryProvider = countryProvider;
  }

  /**
   * Only stores the three providers; nothing is resolved until get().
   */
  public static NTPHelper_Factory create(Provider<EventBus> busProvider,
      Provider<Executor> executorProvider, Provider<Country> countryProvider) {
    return new NTPHelper_Factory(busProvider, executorProvider, countryProvider);
  }

  /**
   * Argument order must match the NTPHelper constructor.
   */
  public static NTPHelper newInstance(EventBus bus, Executor executor, Country country) {
    return new NTPHelper(bus, executor, country);
  }

  @Override
  public NTPHelper get() {
    // All three dependencies are resolved eagerly, at the moment the helper is built.
    return newInstance(busProvider.get(), executorProvider.get(), countryProvider.get());
  }
}
