package com.nornefen.app.arch.profile.driver.model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LocalDriverProfileStore, wrapping the provider so the DriverProfileProvider is created
 * only when first needed.
 */
public final class LocalDriverProfileStore_Factory implements Factory<LocalDriverProfileStore> {
  private final Provider<com.nornefen.app.arch.profile.driver.model.DriverProfileProvider> providerProvider;

  public LocalDriverProfileStore_Factory(Provider<com.nornefen.app.arch.profile.driver.model.DriverProfileProvider> providerProvider) {
    // Checked only when assertions are enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocalDriverProfileStore get() {
    return new LocalDriverProfileStore(b.a.a_2.a(providerProvider));
  }

  public static Factory<LocalDriverProfileStore> create(Provider<com.nornefen.app.arch.profile.driver.model.DriverProfileProvider> providerProvider) {
    return new LocalDriverProfileStore_Factory(providerProvider);
  }
}
