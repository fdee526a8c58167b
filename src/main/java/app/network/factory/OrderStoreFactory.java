/*
 * Creates DeliveryCacheDataStore objects around the DeliveryCache its provider returns, one new
 * store per get call; the provider is read only inside get, never during construction.
 */
package app.network.factory;

import datasource.DeliveryCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderStoreFactory implements Factory<DeliveryCacheDataStore> {
  private final Provider<DeliveryCache> provider;

  public OrderStoreFactory(Provider<DeliveryCache> provider) {
    this.provider = provider;
  }

  public static OrderStoreFactory create(Provider<DeliveryCache> provider) {
    return new OrderStoreFactory(provider);
  }

  @Override public DeliveryCacheDataStore get() {
    return new DeliveryCacheDataStore(provider.get());
  }
}
