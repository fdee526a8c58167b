/*
 * Sets two fields on a WebPageController, both fetched from their providers during injectMembers:
 * provider, holding a RemoteConfig, and viewModelFactory, holding a ViewModelProvider.Factory.
 */
package com.wellaria.arch.webpage;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.arch.provider.RemoteConfig;

import dagger.MembersInjector;

public final class WebPageController_MembersInjector implements MembersInjector<WebPageController> {
  /**
   * Named after the target field provider, which holds a RemoteConfig.
   */
  private final javax.inject.Provider<RemoteConfig> providerProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebPageController_MembersInjector(javax.inject.Provider<RemoteConfig> providerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.providerProvider = providerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static WebPageController_MembersInjector create(javax.inject.Provider<RemoteConfig> providerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebPageController_MembersInjector(providerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebPageController instance) {
    // Eager: RemoteConfig is fetched here, while the fragment and view injectors defer it with
    // Lazy.
    injectProvider(instance, providerProvider.get());
    // Only the factory is stored; injection creates no view model. The controller uses the factory
    // later.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

    public static void injectProvider(WebPageController webPageController, RemoteConfig remoteConfig) {
        webPageController.provider = remoteConfig;
    }

    public static void injectViewModelFactory(WebPageController webPageController, ViewModelProvider.Factory factory) {
        webPageController.viewModelFactory = factory;
    }
}
