/*
 * Produces a DeliveryCacheDataStoreProvider wrapping one DeliveryCacheDataStore, fetched from the
 * provider on each get call; OrderStoreFactory in this package yields that store type.
 */
package app.network.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemListFactory implements Factory<DeliveryCacheDataStoreProvider> {
  private final Provider<DeliveryCacheDataStore> provider;

  public ItemListFactory(Provider<DeliveryCacheDataStore> provider) {
    this.provider = provider;
  }

  public static ItemListFactory create(Provider<DeliveryCacheDataStore> provider) {
    return new ItemListFactory(provider);
  }

  @Override public DeliveryCacheDataStoreProvider get() {
    return new DeliveryCacheDataStoreProvider(provider.get());
  }
}
