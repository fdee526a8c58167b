/*
 * Creates a new RemoteNewsStore on every get call. Both the API provider and the NewsProvider
 * provider are wrapped in DoubleCheck.lazy, so each store fetches each of them at most once, the
 * first time it is used. create is the static entry point that takes the two providers.
 */
package com.wellaria.base.news;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.base.repository.NewsApi;

public final class RemoteNewsStore_Factory implements Factory<RemoteNewsStore> {
  private final javax.inject.Provider<NewsApi> apiProvider;
  private final javax.inject.Provider<NewsProvider> providerProvider;

  public RemoteNewsStore_Factory(
      javax.inject.Provider<NewsApi> apiProvider,
      javax.inject.Provider<NewsProvider> providerProvider) {
    // assert only checks when assertions are enabled; otherwise a null provider is accepted
    // without error.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public RemoteNewsStore get() {
    return new RemoteNewsStore(
        DoubleCheck.lazy(apiProvider),
        DoubleCheck.lazy(providerProvider));
  }

  public static Factory<RemoteNewsStore> create(
      javax.inject.Provider<NewsApi> apiProvider,
      javax.inject.Provider<NewsProvider> providerProvider) {
    return new RemoteNewsStore_Factory(apiProvider, providerProvider);
  }
}
