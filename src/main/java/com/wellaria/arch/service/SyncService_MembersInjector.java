/*
 * Injects a SessionService with a Lazy ConfigurationManager and an OkHttpClient fetched at once.
 */
package com.wellaria.arch.service;

import com.wellaria.base.config.ConfigurationManager;

import dagger.Lazy;
import dagger.MembersInjector;

import okhttp3.OkHttpClient;

public final class SyncService_MembersInjector implements MembersInjector<SessionService> {
  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;
  private final javax.inject.Provider<OkHttpClient> httpClientProvider;

  public SyncService_MembersInjector(javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<OkHttpClient> httpClientProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static SyncService_MembersInjector create(javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<OkHttpClient> httpClientProvider) {
    return new SyncService_MembersInjector(configurationManagerProvider, httpClientProvider);
  }

  @Override
  public void injectMembers(SessionService instance) {
    // The ConfigurationManager provider runs only when the service first calls get(). Later calls
    // on the same Lazy return that same object.
    injectConfigurationManager(instance, dagger.internal.DoubleCheck.lazy(configurationManagerProvider));
    // OkHttpClient is resolved now and stored as a value. A failing provider here leaves
    // httpClient unset, but configurationManager is already assigned.
    injectHttpClient(instance, httpClientProvider.get());
  }

    public static void injectConfigurationManager(SessionService sessionService, Lazy<ConfigurationManager> configurationManager) {
        sessionService.configurationManager = configurationManager;
    }

    public static void injectHttpClient(SessionService sessionService, OkHttpClient okHttpClient) {
        sessionService.httpClient = okHttpClient;
    }
}
