/*
 * Wraps the ServiceOptionCache from its single provider in a new ServiceOptionDataStore each time
 * get runs, producing the store type that ContactFactory consumes.
 */
package app.network.factory;

import datasource.ServiceOptionCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressFactory implements Factory<ServiceOptionDataStore> {
  private final Provider<ServiceOptionCache> provider;

  public AddressFactory(Provider<ServiceOptionCache> provider) {
    this.provider = provider;
  }

  public static AddressFactory create(Provider<ServiceOptionCache> provider) {
    return new AddressFactory(provider);
  }

  @Override public ServiceOptionDataStore get() {
    return new ServiceOptionDataStore(provider.get());
  }
}
