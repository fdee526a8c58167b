/*
 * Builds a new OrderRatingPresenter on every get() call. Settings are resolved at once because the
 * presenter reads the share message in its constructor. The remote history store is wrapped in
 * DoubleCheck.lazy and is resolved only when a rating is first sent.
 */
package com.wellaria.app.history.detail;

import com.wellaria.base.city.Settings;
import com.wellaria.base.history.RemoteHistoryStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRatingPresenterFactory implements Factory<OrderRatingPresenter> {
  private final Provider<Settings> settingsProvider;

  private final Provider<RemoteHistoryStore> remoteHistoryStoreProvider;

  public OrderRatingPresenterFactory(Provider<Settings> settingsProvider,
      Provider<RemoteHistoryStore> remoteHistoryStoreProvider) {
    this.settingsProvider = settingsProvider;
    this.remoteHistoryStoreProvider = remoteHistoryStoreProvider;
  }

  @Override
  public OrderRatingPresenter get() {
    return new OrderRatingPresenter(settingsProvider.get(), DoubleCheck.lazy(remoteHistoryStoreProvider));
  }

  public static OrderRatingPresenterFactory create(Provider<Settings> settingsProvider,
      Provider<RemoteHistoryStore> remoteHistoryStoreProvider) {
    return new OrderRatingPresenterFactory(settingsProvider, remoteHistoryStoreProvider);
  }
}
