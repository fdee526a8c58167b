/*
 * Builds an EnvironmentListAdapter from a Context and a ConfigurationManager, both taken from
 * their providers when get() runs. Nothing is cached, so each get() resolves both providers again
 * and returns a new adapter.
 */
package com.wellaria.app.settings;

import android.content.Context;

import com.wellaria.base.config.ConfigurationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigurationManagerFactory implements Factory<EnvironmentListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public ConfigurationManagerFactory(
      Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.contextProvider = contextProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public EnvironmentListAdapter get() {
    // Arguments are evaluated left to right, so the Context provider runs before the
    // ConfigurationManager provider.
    return new EnvironmentListAdapter(contextProvider.get(), configurationManagerProvider.get());
  }

  public static ConfigurationManagerFactory create(
      Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new ConfigurationManagerFactory(contextProvider, configurationManagerProvider);
  }
}
