/*
 * Builds a new LocalNewsStore on every get call. The NewsProvider provider is wrapped in
 * DoubleCheck.lazy, so each store fetches the provider only on first use and then reuses it.
 */
package com.wellaria.base.news;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class LocalNewsStore_Factory implements Factory<LocalNewsStore> {
  private final javax.inject.Provider<NewsProvider> providerProvider;

  public LocalNewsStore_Factory(javax.inject.Provider<NewsProvider> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocalNewsStore get() {
    return new LocalNewsStore(DoubleCheck.lazy(providerProvider));
  }

  public static Factory<LocalNewsStore> create(javax.inject.Provider<NewsProvider> providerProvider) {
    return new LocalNewsStore_Factory(providerProvider);
  }
}
