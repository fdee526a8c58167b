/*
 * Builds a Service for Dagger from a BeaconListMapper provider and a
 * DeliveryCacheDataStoreProvider provider; create wraps the two, and each get resolves them and
 * returns a new Service.
 */
package app.data;

import app.data.mapper.BeaconListMapper;
import app.network.factory.DeliveryCacheDataStoreProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<Service> {
  private final Provider<BeaconListMapper> beaconListMapperProvider;

  /**
   * This field is a Provider of DeliveryCacheDataStoreProvider, so get calls get on it to obtain
   * the store provider object itself, not a data store.
   */
  private final Provider<DeliveryCacheDataStoreProvider> deliveryCacheDataStoreProvider;

  public ServiceFactory(Provider<BeaconListMapper> beaconListMapperProvider,
      Provider<DeliveryCacheDataStoreProvider> deliveryCacheDataStoreProvider) {
    this.beaconListMapperProvider = beaconListMapperProvider;
    this.deliveryCacheDataStoreProvider = deliveryCacheDataStoreProvider;
  }

  @Override
  public Service get() {
    return new Service(beaconListMapperProvider.get(), deliveryCacheDataStoreProvider.get());
  }

  public static ServiceFactory create(Provider<BeaconListMapper> beaconListMapperProvider,
      Provider<DeliveryCacheDataStoreProvider> deliveryCacheDataStoreProvider) {
    return new ServiceFactory(beaconListMapperProvider, deliveryCacheDataStoreProvider);
  }
}
