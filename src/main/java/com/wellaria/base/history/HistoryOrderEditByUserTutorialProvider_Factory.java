/*
 * Lets the dependency graph create the tutorial provider. create() wraps a preferences provider,
 * and each get() asks it for the preferences again and returns a new tutorial provider around
 * them. Every instance reads and writes the same key, so separate instances over the same
 * preferences agree on the completed flag.
 */
package com.wellaria.base.history;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HistoryOrderEditByUserTutorialProvider over the tutorial preferences on every get().
 */
public final class HistoryOrderEditByUserTutorialProvider_Factory implements Factory<HistoryOrderEditByUserTutorialProvider> {
  private final Provider<SharedPreferences> preferencesProvider;

  public HistoryOrderEditByUserTutorialProvider_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HistoryOrderEditByUserTutorialProvider get() {
    return new HistoryOrderEditByUserTutorialProvider(preferencesProvider.get());
  }

  public static HistoryOrderEditByUserTutorialProvider_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new HistoryOrderEditByUserTutorialProvider_Factory(preferencesProvider);
  }
}
