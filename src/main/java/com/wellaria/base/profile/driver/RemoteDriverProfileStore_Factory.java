/*
 * Dagger factory for RemoteDriverProfileStore: each get() builds a new store and wraps each of the
 * three providers in DoubleCheck.lazy, so that store fetches AccountApi, DriverApi and
 * DriverProfileProvider only on first use and reuses each after.
 */
package com.wellaria.base.profile.driver;

import com.wellaria.base.repository.AccountApi;
import com.wellaria.base.repository.DriverApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDriverProfileStore_Factory implements Factory<RemoteDriverProfileStore> {
  private final Provider<AccountApi> apiProvider;
  private final Provider<DriverApi> driverApiProvider;
  private final Provider<com.wellaria.base.profile.driver.DriverProfileProvider> providerProvider;

  public RemoteDriverProfileStore_Factory(Provider<AccountApi> apiProvider, Provider<DriverApi> driverApiProvider, Provider<com.wellaria.base.profile.driver.DriverProfileProvider> providerProvider) {
    // These asserts run only with Java assertions enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    this.driverApiProvider = driverApiProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public RemoteDriverProfileStore get() {
    return new RemoteDriverProfileStore(dagger.internal.DoubleCheck.lazy(apiProvider), dagger.internal.DoubleCheck.lazy(driverApiProvider), dagger.internal.DoubleCheck.lazy(providerProvider));
  }

  /**
   * Static form of the constructor, returning the factory typed as Factory.
   */
  public static Factory<RemoteDriverProfileStore> create(Provider<AccountApi> apiProvider, Provider<DriverApi> driverApiProvider, Provider<com.wellaria.base.profile.driver.DriverProfileProvider> providerProvider) {
    return new RemoteDriverProfileStore_Factory(apiProvider, driverApiProvider, providerProvider);
  }
}
