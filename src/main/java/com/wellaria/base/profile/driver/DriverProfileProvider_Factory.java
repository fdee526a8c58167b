/*
 * Each get() builds a new DriverProfileProvider around DoubleCheck.lazy, which calls the wrapped
 * Provider at most once per lazy handle, so every DriverProfileProvider keeps the first
 * AppPreference it asks for.
 */
package com.wellaria.base.profile.driver;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DriverProfileProvider, wrapping the preferences provider so AppPreference is fetched
 * only when first used.
 */
public final class DriverProfileProvider_Factory implements Factory<DriverProfileProvider> {
  private final Provider<AppPreference> preferenceProvider;

  public DriverProfileProvider_Factory(Provider<AppPreference> preferenceProvider) {
    // The null check runs only when Java assertions are enabled.
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DriverProfileProvider get() {
    return new DriverProfileProvider(dagger.internal.DoubleCheck.lazy(preferenceProvider));
  }

  public static Factory<DriverProfileProvider> create(Provider<AppPreference> preferenceProvider) {
    return new DriverProfileProvider_Factory(preferenceProvider);
  }
}
