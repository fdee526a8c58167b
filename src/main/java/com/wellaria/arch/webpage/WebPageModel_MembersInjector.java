/*
 * Injects a WebPageView with a headers HashMap and an AppConfiguration fetched at once, plus a
 * RemoteConfig kept as Lazy and resolved on first use. It sets the same three field names as the
 * WebPageFragment injector.
 */
package com.wellaria.arch.webpage;

import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.config.AppConfiguration;

import dagger.Lazy;
import dagger.MembersInjector;

import java.util.HashMap;

public final class WebPageModel_MembersInjector implements MembersInjector<WebPageView> {
  private final javax.inject.Provider<HashMap<String, String>> headersProvider;
  private final javax.inject.Provider<AppConfiguration> configurationProvider;
  private final javax.inject.Provider<RemoteConfig> providerProvider;

  public WebPageModel_MembersInjector(javax.inject.Provider<HashMap<String, String>> headersProvider, javax.inject.Provider<AppConfiguration> configurationProvider, javax.inject.Provider<RemoteConfig> providerProvider) {
    this.headersProvider = headersProvider;
    this.configurationProvider = configurationProvider;
    this.providerProvider = providerProvider;
  }

  public static WebPageModel_MembersInjector create(javax.inject.Provider<HashMap<String, String>> headersProvider, javax.inject.Provider<AppConfiguration> configurationProvider, javax.inject.Provider<RemoteConfig> providerProvider) {
    return new WebPageModel_MembersInjector(headersProvider, configurationProvider, providerProvider);
  }

  @Override
  public void injectMembers(WebPageView instance) {
    // The headers map is assigned by reference; it is not copied.
    injectHeaders(instance, headersProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    // A new Lazy is made per injection, so each WebPageView resolves RemoteConfig at most once, on
    // its first get().
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
  }

    public static void injectHeaders(WebPageView webPageView, HashMap<String, String> headers) {
        webPageView.headers = headers;
    }

    public static void injectConfiguration(WebPageView webPageView, AppConfiguration appConfiguration) {
        webPageView.configuration = appConfiguration;
    }

    public static void injectProvider(WebPageView webPageView, Lazy<RemoteConfig> provider) {
        webPageView.provider = provider;
    }
}
