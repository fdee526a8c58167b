/*
 * Dagger factory that builds a LocalRequestsStore over the injected SharedPreferences.
 */
package com.wellaria.base.pickup;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LocalRequestsStore over the given preferences on every get().
 */
public final class LocalRequestsStore_Factory implements Factory<LocalRequestsStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LocalRequestsStore_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalRequestsStore get() {
    // No instance is cached. Each get() asks the provider for preferences again and returns a new
    // store. All stores reading the same preferences see the same saved options.
    return new LocalRequestsStore(preferencesProvider.get());
  }

  public static LocalRequestsStore_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new LocalRequestsStore_Factory(preferencesProvider);
  }
}
