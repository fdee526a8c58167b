package com.wellaria.app.history.pod;

import com.wellaria.base.history.pod.PODStore;

import h.c.e_2;

import l.a.a;

/**
 * Builds a new CollectSignaturePresenter on every get(), taking a fresh PODStore from the provider
 * each time.
 */
public final class CollectSignaturePresenter_Factory implements e_2<CollectSignaturePresenter> {
  private final a<PODStore> podStoreProvider;

  public CollectSignaturePresenter_Factory(a<PODStore> podStoreProvider) {
    this.podStoreProvider = podStoreProvider;
  }

  @Override
  public CollectSignaturePresenter get() {
    return new CollectSignaturePresenter(podStoreProvider.get());
  }

  public static CollectSignaturePresenter_Factory create(a<PODStore> podStoreProvider) {
    return new CollectSignaturePresenter_Factory(podStoreProvider);
  }
}
