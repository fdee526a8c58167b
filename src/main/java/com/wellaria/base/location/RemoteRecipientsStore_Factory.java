/*
 * Builds RemoteRecipientsStore instances for Dagger from providers of RecipientsProvider and
 * RecentApi.
 */
package com.wellaria.base.location;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.wellaria.base.repository.RecentApi;

import javax.inject.Provider;

public final class RemoteRecipientsStore_Factory implements Factory<RemoteRecipientsStore> {
  private final Provider<RecipientsProvider> providerProvider;
  private final Provider<RecentApi> recentApiProvider;

  public RemoteRecipientsStore_Factory(Provider<RecipientsProvider> providerProvider, Provider<RecentApi> recentApiProvider) {
    // These null checks run only when assertions are enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert recentApiProvider != null;
    this.recentApiProvider = recentApiProvider;
  }

  @Override
  public RemoteRecipientsStore get() {
    // Both dependencies are wrapped in new DoubleCheck lazies, so each store resolves them on
    // first use and then keeps the same instances.
    return new RemoteRecipientsStore(DoubleCheck.lazy(providerProvider), DoubleCheck.lazy(recentApiProvider));
  }

  public static Factory<RemoteRecipientsStore> create(Provider<RecipientsProvider> providerProvider, Provider<RecentApi> recentApiProvider) {
    return new RemoteRecipientsStore_Factory(providerProvider, recentApiProvider);
  }
}
