/*
 * Dagger factory that builds a new CollectSignaturePresenter from the current PODStore on every
 * get(); no instance is reused here.
 */
package com.wellaria.app.history.pod;

import com.wellaria.base.history.pod.PODStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectSignaturePresenter_Factory implements Factory<CollectSignaturePresenter> {
  private final Provider<PODStore> podStoreProvider;

  public CollectSignaturePresenter_Factory(Provider<PODStore> podStoreProvider) {
    this.podStoreProvider = podStoreProvider;
  }

  @Override
  public CollectSignaturePresenter get() {
    return new CollectSignaturePresenter(podStoreProvider.get());
  }

  public static CollectSignaturePresenter_Factory create(Provider<PODStore> podStoreProvider) {
    return new CollectSignaturePresenter_Factory(podStoreProvider);
  }
}
