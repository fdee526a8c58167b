package com.wellaria.app.notifications;

import h.c.d_2;
import h.c.e_2;

import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.news.INewsStore;

/**
 * Each get builds a new presenter; d_2.a wraps the providers so each dependency is resolved
 * lazily.
 */
public final class NewsPresenterFactory implements e_2<NewsPresenter> {
  private final l.a.a<INewsStore> newsStoreProvider;

  private final l.a.a<RemoteConfig> providerProvider;

  public NewsPresenterFactory(l.a.a<INewsStore> newsStoreProvider,
      l.a.a<RemoteConfig> providerProvider) {
    this.newsStoreProvider = newsStoreProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public NewsPresenter get() {
    // Arguments stay in constructor order: store first, remote config second.
    return new NewsPresenter(d_2.a(newsStoreProvider), d_2.a(providerProvider));
  }

  public static NewsPresenterFactory create(l.a.a<INewsStore> newsStoreProvider,
      l.a.a<RemoteConfig> providerProvider) {
    return new NewsPresenterFactory(newsStoreProvider, providerProvider);
  }
}
