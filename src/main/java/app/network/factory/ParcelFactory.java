/*
 * Wraps the DriverOrderRemote from its provider in a new DriverOrderDataStore each time get is
 * called; StopFactory in this package takes that store type to build DriverOrderRepository.
 */
package app.network.factory;

import datasource.DriverOrderRemote;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParcelFactory implements Factory<DriverOrderDataStore> {
  private final Provider<DriverOrderRemote> provider;

  public ParcelFactory(Provider<DriverOrderRemote> provider) {
    this.provider = provider;
  }

  public static ParcelFactory create(Provider<DriverOrderRemote> provider) {
    return new ParcelFactory(provider);
  }

  @Override public DriverOrderDataStore get() {
    return new DriverOrderDataStore(provider.get());
  }
}
