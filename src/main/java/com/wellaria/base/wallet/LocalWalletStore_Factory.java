/*
 * Dagger factory that builds a LocalWalletStore, wrapping the WalletProvider provider in a Lazy so
 * the provider is fetched only when the store first uses it.
 */
package com.wellaria.base.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalWalletStore_Factory implements Factory<LocalWalletStore> {
  private final Provider<WalletProvider> providerProvider;

  public LocalWalletStore_Factory(Provider<WalletProvider> providerProvider) {
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public LocalWalletStore get() {
    // Each get() builds a new store with its own Lazy, and that Lazy caches the first value it
    // fetches.
    return new LocalWalletStore(dagger.internal.DoubleCheck.lazy(providerProvider));
  }

  public static Factory<LocalWalletStore> create(Provider<WalletProvider> providerProvider) {
    return new LocalWalletStore_Factory(providerProvider);
  }
}
