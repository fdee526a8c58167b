/*
 * Dagger factory that builds a PickupDisplacementTutorialProvider from one SharedPreferences
 * argument, which it takes from the injected provider.
 */
package com.wellaria.base.pickup;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PickupDisplacementTutorialProvider over the tutorial preferences on every get().
 */
public final class PickupDisplacementTutorialProvider_Factory implements Factory<PickupDisplacementTutorialProvider> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PickupDisplacementTutorialProvider_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PickupDisplacementTutorialProvider get() {
    // Nothing is cached here. Each get() fetches the preferences anew and returns a new provider
    // object, so any sharing of state between those objects comes only from the SharedPreferences
    // they are given.
    return new PickupDisplacementTutorialProvider(preferencesProvider.get());
  }

  public static PickupDisplacementTutorialProvider_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new PickupDisplacementTutorialProvider_Factory(preferencesProvider);
  }
}
