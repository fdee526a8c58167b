/*
 * Builds a DriverOrderRepository from the DriverOrderDataStore its provider returns, one new
 * repository per get call, on top of the store type ParcelFactory makes.
 */
package app.network.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StopFactory implements Factory<DriverOrderRepository> {
  private final Provider<DriverOrderDataStore> provider;

  public StopFactory(Provider<DriverOrderDataStore> provider) {
    this.provider = provider;
  }

  public static StopFactory create(Provider<DriverOrderDataStore> provider) {
    return new StopFactory(provider);
  }

  @Override public DriverOrderRepository get() {
    return new DriverOrderRepository(provider.get());
  }
}
