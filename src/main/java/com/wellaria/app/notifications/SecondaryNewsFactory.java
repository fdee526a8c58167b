package com.wellaria.app.notifications;

import h.c.d_2;
import h.c.e_2;

import com.wellaria.base.news.INewsStore;

/**
 * Both arguments have the same type, so their order alone decides which store the presenter gets
 * as first and second.
 */
public final class SecondaryNewsFactory implements e_2<NotificationsPresenter> {
  private final l.a.a<INewsStore> firstStoreProvider;

  private final l.a.a<INewsStore> secondStoreProvider;

  public SecondaryNewsFactory(l.a.a<INewsStore> firstStoreProvider,
      l.a.a<INewsStore> secondStoreProvider) {
    this.firstStoreProvider = firstStoreProvider;
    this.secondStoreProvider = secondStoreProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Swapping these two providers still compiles, but would swap the stores.
    return new NotificationsPresenter(d_2.a(firstStoreProvider), d_2.a(secondStoreProvider));
  }

  public static SecondaryNewsFactory create(l.a.a<INewsStore> firstStoreProvider,
      l.a.a<INewsStore> secondStoreProvider) {
    return new SecondaryNewsFactory(firstStoreProvider, secondStoreProvider);
  }
}
