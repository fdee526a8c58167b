/*
 * Injects a WebPageFragment with three dependencies: a String-to-String HashMap stored as headers,
 * an AppConfiguration, and a Lazy RemoteConfig. The map and configuration are fetched at once.
 * RemoteConfig waits until the fragment first calls get().
 */
package com.wellaria.arch.webpage;

import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.config.AppConfiguration;

import dagger.Lazy;
import dagger.MembersInjector;

import java.util.HashMap;

public final class WebPageFragment_MembersInjector implements MembersInjector<WebPageFragment> {
  /**
   * Provider of the headers map. Its type is HashMap, not Map, so the fragment's field must be a
   * HashMap as well.
   */
  private final javax.inject.Provider<HashMap<String, String>> headersProvider;
  private final javax.inject.Provider<AppConfiguration> configurationProvider;
  private final javax.inject.Provider<RemoteConfig> providerProvider;

  public WebPageFragment_MembersInjector(javax.inject.Provider<HashMap<String, String>> headersProvider, javax.inject.Provider<AppConfiguration> configurationProvider, javax.inject.Provider<RemoteConfig> providerProvider) {
    this.headersProvider = headersProvider;
    this.configurationProvider = configurationProvider;
    this.providerProvider = providerProvider;
  }

  public static WebPageFragment_MembersInjector create(javax.inject.Provider<HashMap<String, String>> headersProvider, javax.inject.Provider<AppConfiguration> configurationProvider, javax.inject.Provider<RemoteConfig> providerProvider) {
    return new WebPageFragment_MembersInjector(headersProvider, configurationProvider, providerProvider);
  }

  @Override
  public void injectMembers(WebPageFragment instance) {
    // The map is assigned by reference, so changes the fragment makes to it are visible to
    // anything else holding the same map.
    injectHeaders(instance, headersProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    // New Lazy per injection. Each fragment instance triggers providerProvider at most once.
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
  }

    public static void injectHeaders(WebPageFragment webPageFragment, HashMap<String, String> headers) {
        webPageFragment.headers = headers;
    }

    public static void injectConfiguration(WebPageFragment webPageFragment, AppConfiguration appConfiguration) {
        webPageFragment.configuration = appConfiguration;
    }

    public static void injectProvider(WebPageFragment webPageFragment, Lazy<RemoteConfig> provider) {
        webPageFragment.provider = provider;
    }
}
