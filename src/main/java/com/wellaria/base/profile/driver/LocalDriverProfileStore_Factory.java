/*
 * Dagger factory: each get() returns a new LocalDriverProfileStore whose DriverProfileProvider is
 * fetched through DoubleCheck.lazy, so at most once per store and only on its first read.
 */
package com.wellaria.base.profile.driver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDriverProfileStore_Factory implements Factory<LocalDriverProfileStore> {
  private final Provider<com.wellaria.base.profile.driver.DriverProfileProvider> providerProvider;

  public LocalDriverProfileStore_Factory(Provider<com.wellaria.base.profile.driver.DriverProfileProvider> providerProvider) {
    // Checked only with Java assertions enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocalDriverProfileStore get() {
    return new LocalDriverProfileStore(dagger.internal.DoubleCheck.lazy(providerProvider));
  }

  public static Factory<LocalDriverProfileStore> create(Provider<com.wellaria.base.profile.driver.DriverProfileProvider> providerProvider) {
    return new LocalDriverProfileStore_Factory(providerProvider);
  }
}
