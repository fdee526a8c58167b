/*
 * Builds a ConfigurationPresenter that receives its Configuration and AppPreference as DoubleCheck
 * Lazy handles instead of values. Neither provider is read until the presenter first calls get()
 * on the matching handle, and the presenter then keeps that first value.
 */
package com.wellaria.app.settings;

import android.content.res.Configuration;

import com.wellaria.base.local.AppPreference;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigurationPresenterFactory implements Factory<ConfigurationPresenter> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  public ConfigurationPresenterFactory(
      Provider<Configuration> configurationProvider,
      Provider<AppPreference> appPreferenceProvider) {
    this.configurationProvider = configurationProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public ConfigurationPresenter get() {
    // New wrappers are made on every call, so the once-only caching applies to each presenter
    // separately. Whether two presenters see the same object depends on the provider.
    return new ConfigurationPresenter(
        DoubleCheck.lazy(configurationProvider), DoubleCheck.lazy(appPreferenceProvider));
  }

  public static ConfigurationPresenterFactory create(
      Provider<Configuration> configurationProvider,
      Provider<AppPreference> appPreferenceProvider) {
    return new ConfigurationPresenterFactory(configurationProvider, appPreferenceProvider);
  }
}
