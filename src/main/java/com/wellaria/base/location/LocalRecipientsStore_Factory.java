/*
 * Builds LocalRecipientsStore instances for Dagger.
 */
package com.wellaria.base.location;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRecipientsStore_Factory implements Factory<LocalRecipientsStore> {
  private final Provider<RecipientsProvider> providerProvider;

  public LocalRecipientsStore_Factory(Provider<RecipientsProvider> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocalRecipientsStore get() {
    // Each store gets its own DoubleCheck lazy, so the RecipientsProvider is obtained on the first
    // call that needs it and is then reused by that store.
    return new LocalRecipientsStore(DoubleCheck.lazy(providerProvider));
  }

  public static Factory<LocalRecipientsStore> create(Provider<RecipientsProvider> providerProvider) {
    return new LocalRecipientsStore_Factory(providerProvider);
  }
}
