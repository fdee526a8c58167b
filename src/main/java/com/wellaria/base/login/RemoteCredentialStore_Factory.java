/*
 * Dagger factory that builds a new RemoteCredentialStore on each get(). The BasicAuthStore is
 * resolved eagerly from its provider at that moment.
 */
package com.wellaria.base.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCredentialStore_Factory implements Factory<RemoteCredentialStore> {
  private final Provider<BasicAuthStore> basicAuthStoreProvider;

  public RemoteCredentialStore_Factory(Provider<BasicAuthStore> basicAuthStoreProvider) {
    this.basicAuthStoreProvider = basicAuthStoreProvider;
  }

  public static RemoteCredentialStore_Factory create(
      Provider<BasicAuthStore> basicAuthStoreProvider) {
    // Only stores the provider; no store is built here.
    return new RemoteCredentialStore_Factory(basicAuthStoreProvider);
  }

  public static RemoteCredentialStore newInstance(BasicAuthStore basicAuthStore) {
    return new RemoteCredentialStore(basicAuthStore);
  }

  @Override
  public RemoteCredentialStore get() {
    return newInstance(basicAuthStoreProvider.get());
  }
}
