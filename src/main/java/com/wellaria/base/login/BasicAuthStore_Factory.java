/*
 * Dagger factory for BasicAuthStore: appConfiguration is resolved on every get(), while
 * preference, api and authProvider are wrapped in DoubleCheck.lazy. Those three are therefore
 * created only when BasicAuthStore first uses them. Each get() builds a new store.
 */
package com.wellaria.base.login;

import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.repository.BasicAuthApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicAuthStore_Factory implements Factory<BasicAuthStore> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppPreference> preferenceProvider;

  private final Provider<BasicAuthApi> apiProvider;

  private final Provider<IAuthProvider> authProvider;

  public BasicAuthStore_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppPreference> preferenceProvider, Provider<BasicAuthApi> apiProvider,
      Provider<IAuthProvider> authProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.preferenceProvider = preferenceProvider;
    this.apiProvider = apiProvider;
    this.authProvider = authProvider;
  }

  /**
   * Only stores the four providers; nothing is resolved until get().
   */
  public static BasicAuthStore_Factory create(Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppPreference> preferenceProvider, Provider<BasicAuthApi> apiProvider,
      Provider<IAuthProvider> authProvider) {
    return new BasicAuthStore_Factory(appConfigurationProvider, preferenceProvider, apiProvider,
        authProvider);
  }

  /**
   * Arguments follow the BasicAuthStore constructor order; the three Lazy values are used as
   * given.
   */
  public static BasicAuthStore newInstance(AppConfiguration appConfiguration,
      dagger.Lazy<AppPreference> preference, dagger.Lazy<BasicAuthApi> api,
      dagger.Lazy<IAuthProvider> authProvider) {
    return new BasicAuthStore(appConfiguration, preference, api, authProvider);
  }

  @Override
  public BasicAuthStore get() {
    // Each Lazy made here calls its provider once, on first use, and caches the result for this
    // store only.
    return newInstance(appConfigurationProvider.get(), DoubleCheck.lazy(preferenceProvider),
        DoubleCheck.lazy(apiProvider), DoubleCheck.lazy(authProvider));
  }
}
