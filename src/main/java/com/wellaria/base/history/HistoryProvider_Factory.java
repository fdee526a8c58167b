/*
 * Builds HistoryProvider instances for Dagger: create() wraps the configuration provider, and each
 * get() asks that provider for the current AppConfiguration and passes it to a new
 * HistoryProvider.
 */
package com.wellaria.base.history;

import com.wellaria.base.config.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HistoryProvider from the app configuration; the graph scopes it, so one instance keeps
 * the history for the whole app.
 */
public final class HistoryProvider_Factory implements Factory<HistoryProvider> {
  private final Provider<AppConfiguration> configurationProvider;

  public HistoryProvider_Factory(Provider<AppConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public HistoryProvider get() {
    // A new instance is built on every call, because this class keeps nothing but the provider.
    return new HistoryProvider(configurationProvider.get());
  }

  public static HistoryProvider_Factory create(Provider<AppConfiguration> configurationProvider) {
    return new HistoryProvider_Factory(configurationProvider);
  }
}
