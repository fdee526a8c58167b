/*
 * Supplies NotificationsPresenter instances from two providers of the same INewsStore type.
 * Because the types match, the two stores are told apart only by position: swapping them in the
 * constructor, create or get would still compile but give the presenter the wrong store. Each get
 * builds a new presenter with its own lazy holders.
 */
package com.wellaria.app.notifications;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.base.news.INewsStore;

public final class SecondaryNewsFactory implements Factory<NotificationsPresenter> {
  private final javax.inject.Provider<INewsStore> firstStoreProvider;

  private final javax.inject.Provider<INewsStore> secondStoreProvider;

  public SecondaryNewsFactory(javax.inject.Provider<INewsStore> firstStoreProvider,
      javax.inject.Provider<INewsStore> secondStoreProvider) {
    this.firstStoreProvider = firstStoreProvider;
    this.secondStoreProvider = secondStoreProvider;
  }

  @Override
  public NotificationsPresenter get() {
    return new NotificationsPresenter(DoubleCheck.lazy(firstStoreProvider), DoubleCheck.lazy(secondStoreProvider));
  }

  public static SecondaryNewsFactory create(javax.inject.Provider<INewsStore> firstStoreProvider,
      javax.inject.Provider<INewsStore> secondStoreProvider) {
    return new SecondaryNewsFactory(firstStoreProvider, secondStoreProvider);
  }
}
