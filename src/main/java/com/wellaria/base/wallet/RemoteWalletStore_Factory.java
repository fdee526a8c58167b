/*
 * Dagger factory for RemoteWalletStore. It holds providers for the API, the wallet cache and the
 * app preferences, and on each get() it wraps each of them in its own Lazy so nothing is built
 * until the store first needs it.
 */
package com.wellaria.base.wallet;

import dagger.internal.Factory;

import com.wellaria.base.repository.WalletApi;
import com.wellaria.base.local.AppPreference;

import javax.inject.Provider;

public final class RemoteWalletStore_Factory implements Factory<RemoteWalletStore> {
  private final Provider<WalletApi> apiProvider;
  private final Provider<WalletProvider> providerProvider;
  private final Provider<AppPreference> preferenceProvider;

  public RemoteWalletStore_Factory(
      Provider<WalletApi> apiProvider,
      Provider<WalletProvider> providerProvider,
      Provider<AppPreference> preferenceProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // without being checked.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RemoteWalletStore get() {
    return new RemoteWalletStore(
        dagger.internal.DoubleCheck.lazy(apiProvider),
        dagger.internal.DoubleCheck.lazy(providerProvider),
        dagger.internal.DoubleCheck.lazy(preferenceProvider));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<RemoteWalletStore> create(
      Provider<WalletApi> apiProvider,
      Provider<WalletProvider> providerProvider,
      Provider<AppPreference> preferenceProvider) {
    return new RemoteWalletStore_Factory(apiProvider, providerProvider, preferenceProvider);
  }
}
