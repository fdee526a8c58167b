/*
 * Supplies NewsPresenter instances for injection: get wraps the news-store and remote-config
 * providers in new lazy holders and passes them to a new presenter. Neither provider is called
 * when the factory is created or when get runs. Each is first resolved when the presenter calls
 * get on its holder, and the value is then cached for that presenter.
 */
package com.wellaria.app.notifications;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.news.INewsStore;

/**
 * Each get builds a new presenter; DoubleCheck.lazy wraps the providers so each dependency is resolved
 * lazily.
 */
public final class NewsPresenterFactory implements Factory<NewsPresenter> {
  private final javax.inject.Provider<INewsStore> newsStoreProvider;

  private final javax.inject.Provider<RemoteConfig> providerProvider;

  public NewsPresenterFactory(javax.inject.Provider<INewsStore> newsStoreProvider,
      javax.inject.Provider<RemoteConfig> providerProvider) {
    this.newsStoreProvider = newsStoreProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public NewsPresenter get() {
    return new NewsPresenter(DoubleCheck.lazy(newsStoreProvider), DoubleCheck.lazy(providerProvider));
  }

  public static NewsPresenterFactory create(javax.inject.Provider<INewsStore> newsStoreProvider,
      javax.inject.Provider<RemoteConfig> providerProvider) {
    return new NewsPresenterFactory(newsStoreProvider, providerProvider);
  }
}
