/*
 * Dagger factory for DriverProfileRepository. It passes the local and remote profile stores as
 * lazy handles rather than instances, so neither store is built when the repository is.
 */
package com.wellaria.base.profile.driver;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DriverProfileRepository over the local and the remote profile store, each resolved on
 * first use.
 */
public final class DriverProfileRepository_Factory implements Factory<DriverProfileRepository> {
  private final Provider<IDriverProfileStore> localStoreProvider;
  private final Provider<IDriverProfileStore> remoteStoreProvider;

  public DriverProfileRepository_Factory(Provider<IDriverProfileStore> localStoreProvider,
      Provider<IDriverProfileStore> remoteStoreProvider) {
    this.localStoreProvider = localStoreProvider;
    this.remoteStoreProvider = remoteStoreProvider;
  }

  @Override
  public DriverProfileRepository get() {
    // DoubleCheck.lazy fetches each store only on the repository's first get() of that handle,
    // then returns the same object on later calls. Every factory get() still builds a new
    // repository with fresh lazy handles.
    return new DriverProfileRepository(DoubleCheck.lazy(localStoreProvider), DoubleCheck.lazy(remoteStoreProvider));
  }

  public static DriverProfileRepository_Factory create(Provider<IDriverProfileStore> localStoreProvider,
      Provider<IDriverProfileStore> remoteStoreProvider) {
    return new DriverProfileRepository_Factory(localStoreProvider, remoteStoreProvider);
  }
}
