/*
 * Dagger factory that builds a RemoteOrderRatingStore, taking the rating API from the injected
 * provider.
 */
package com.wellaria.base.orderrating;

import com.wellaria.base.repository.DriverOrderRatingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RemoteOrderRatingStore over the rating API on every get().
 */
public final class RemoteOrderRatingStore_Factory implements Factory<RemoteOrderRatingStore> {
  private final Provider<DriverOrderRatingApi> apiProvider;

  public RemoteOrderRatingStore_Factory(Provider<DriverOrderRatingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteOrderRatingStore get() {
    // Nothing is cached here. Each get() calls apiProvider.get() again and returns a new store, so
    // whether stores share one API object depends on the provider passed in.
    return new RemoteOrderRatingStore(apiProvider.get());
  }

  public static RemoteOrderRatingStore_Factory create(Provider<DriverOrderRatingApi> apiProvider) {
    return new RemoteOrderRatingStore_Factory(apiProvider);
  }
}
