/*
 * Builds RemoteLocationStore instances for Dagger from providers of SanctuaryApi, the language
 * string and ConfigStore.
 */
package com.wellaria.base.location;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.nornefen.app.config.ConfigStore;
import com.wellaria.location.repo.SanctuaryApi;

import javax.inject.Provider;

public final class RemoteLocationStore_Factory implements Factory<RemoteLocationStore> {
  private final Provider<SanctuaryApi> apiProvider;
  private final Provider<String> languageProvider;
  private final Provider<ConfigStore> locationConfigurationProvider;

  public RemoteLocationStore_Factory(Provider<SanctuaryApi> apiProvider, Provider<String> languageProvider, Provider<ConfigStore> locationConfigurationProvider) {
    // These null checks run only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert languageProvider != null;
    this.languageProvider = languageProvider;
    assert locationConfigurationProvider != null;
    this.locationConfigurationProvider = locationConfigurationProvider;
  }

  @Override
  public RemoteLocationStore get() {
    // Each store gets fresh lazies. Its constructor calls get on the ConfigStore lazy straight
    // away, while the API and the language are resolved only when the first request needs them.
    return new RemoteLocationStore(DoubleCheck.lazy(apiProvider), DoubleCheck.lazy(languageProvider), DoubleCheck.lazy(locationConfigurationProvider));
  }

  public static Factory<RemoteLocationStore> create(Provider<SanctuaryApi> apiProvider, Provider<String> languageProvider, Provider<ConfigStore> locationConfigurationProvider) {
    return new RemoteLocationStore_Factory(apiProvider, languageProvider, locationConfigurationProvider);
  }
}
