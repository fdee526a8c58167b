/*
 * Builds a LocationListAdapter from a Context, a String and an AppPreference. The three providers
 * are kept as given and are read only inside get(), which resolves each one and returns a new
 * adapter on every call; create() only forwards to the constructor.
 */
package com.wellaria.app.settings;

import android.content.Context;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppSettingsFactory implements Factory<LocationListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<String> fallbackEnvironmentProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  public AppSettingsFactory(
      Provider<Context> contextProvider,
      Provider<String> fallbackEnvironmentProvider,
      Provider<AppPreference> appPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.fallbackEnvironmentProvider = fallbackEnvironmentProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public LocationListAdapter get() {
    // The String is resolved here, so the adapter gets the value the provider returns at this
    // moment and not a handle it could read again later.
    return new LocationListAdapter(
        contextProvider.get(), fallbackEnvironmentProvider.get(), appPreferenceProvider.get());
  }

  public static AppSettingsFactory create(
      Provider<Context> contextProvider,
      Provider<String> fallbackEnvironmentProvider,
      Provider<AppPreference> appPreferenceProvider) {
    return new AppSettingsFactory(
        contextProvider, fallbackEnvironmentProvider, appPreferenceProvider);
  }
}
