/*
 * Builds a RemoteResetPasswordStore for Dagger. It wraps the API provider in DoubleCheck.lazy, so
 * each store creates its API at most once, on first use.
 */
package com.wellaria.base.resetpassword;

import com.wellaria.base.repository.ResetPasswordApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteResetPasswordStore_Factory implements Factory<RemoteResetPasswordStore> {
  private final Provider<ResetPasswordApi> apiProvider;

  public RemoteResetPasswordStore_Factory(Provider<ResetPasswordApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RemoteResetPasswordStore_Factory create(Provider<ResetPasswordApi> apiProvider) {
    return new RemoteResetPasswordStore_Factory(apiProvider);
  }

  public static RemoteResetPasswordStore newInstance(dagger.Lazy<ResetPasswordApi> api) {
    return new RemoteResetPasswordStore(api);
  }

  /**
   * Each get() makes a new store with its own Lazy, so two stores may each ask the provider once.
   */
  @Override
  public RemoteResetPasswordStore get() {
    return newInstance(DoubleCheck.lazy(apiProvider));
  }
}
