/*
 * Turns the ServiceOptionDataStore given by its provider into a new ServiceOptionRepository on
 * each get call, the layer above the store type that AddressFactory builds.
 */
package app.network.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactFactory implements Factory<ServiceOptionRepository> {
  private final Provider<ServiceOptionDataStore> provider;

  public ContactFactory(Provider<ServiceOptionDataStore> provider) {
    this.provider = provider;
  }

  public static ContactFactory create(Provider<ServiceOptionDataStore> provider) {
    return new ContactFactory(provider);
  }

  @Override public ServiceOptionRepository get() {
    return new ServiceOptionRepository(provider.get());
  }
}
