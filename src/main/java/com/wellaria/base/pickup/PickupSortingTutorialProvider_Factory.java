/*
 * Dagger factory that builds a PickupSortingTutorialProvider over the preferences from the
 * injected provider.
 */
package com.wellaria.base.pickup;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PickupSortingTutorialProvider over the tutorial preferences on every get().
 */
public final class PickupSortingTutorialProvider_Factory implements Factory<PickupSortingTutorialProvider> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PickupSortingTutorialProvider_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PickupSortingTutorialProvider get() {
    // A new PickupSortingTutorialProvider is built on each get(). The completed flag still carries
    // over between instances, because it lives in SharedPreferences rather than in the object.
    return new PickupSortingTutorialProvider(preferencesProvider.get());
  }

  public static PickupSortingTutorialProvider_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new PickupSortingTutorialProvider_Factory(preferencesProvider);
  }
}
