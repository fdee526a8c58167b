package com.nornefen.app.arch.news.model;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.nornefen.app.arch.api.Api;

/**
 * Creates a new RemoteNewsStore on each get(), each holding its own lazy Api and NewsProvider.
 */
public final class RemoteNewsStore_Factory implements Factory<RemoteNewsStore> {
  private final javax.inject.Provider<Api> apiProvider;
  private final javax.inject.Provider<NewsProvider> providerProvider;

  public RemoteNewsStore_Factory(
      javax.inject.Provider<Api> apiProvider,
      javax.inject.Provider<NewsProvider> providerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider shows up later
    // on first use.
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
      javax.inject.Provider<Api> apiProvider,
      javax.inject.Provider<NewsProvider> providerProvider) {
    return new RemoteNewsStore_Factory(apiProvider, providerProvider);
  }
}
