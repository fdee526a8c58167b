/*
 * Supplies Updater instances from three providers: app configuration, place settings and app
 * preferences. create keeps the providers and get() resolves each one, so a null Settings from its
 * provider gives an Updater that never offers an update.
 */
package com.wellaria.base.update;

import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Updater per get(), reading the settings current at that moment.
 */
public final class Updater_Factory implements Factory<Updater> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  public Updater_Factory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<Settings> settingsProvider, Provider<AppPreference> appPreferenceProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.settingsProvider = settingsProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public Updater get() {
    // Because it resolves on every call, a new Updater sees settings changed since the last one
    // was built.
    return new Updater(appConfigurationProvider.get(), settingsProvider.get(),
        appPreferenceProvider.get());
  }

  public static Updater_Factory create(Provider<AppConfiguration> appConfigurationProvider,
      Provider<Settings> settingsProvider, Provider<AppPreference> appPreferenceProvider) {
    return new Updater_Factory(appConfigurationProvider, settingsProvider, appPreferenceProvider);
  }
}
