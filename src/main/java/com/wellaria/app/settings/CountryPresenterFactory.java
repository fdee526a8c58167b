/*
 * Builds a LanguageListAdapter from a Context, a String, an AppPreference and a Country. get()
 * resolves the first three providers at once. The Country provider is only wrapped in a
 * DoubleCheck Lazy, so it is not read until the adapter first calls get() on that handle, and it
 * is read at most once per adapter.
 */
package com.wellaria.app.settings;

import android.content.Context;

import com.wellaria.base.city.Country;
import com.wellaria.base.local.AppPreference;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryPresenterFactory implements Factory<LanguageListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<String> fallbackEnvironmentProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<Country> countryProvider;

  public CountryPresenterFactory(
      Provider<Context> contextProvider,
      Provider<String> fallbackEnvironmentProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<Country> countryProvider) {
    this.contextProvider = contextProvider;
    this.fallbackEnvironmentProvider = fallbackEnvironmentProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public LanguageListAdapter get() {
    // A new Lazy is made for each adapter, so each adapter caches its own Country. The three eager
    // arguments are resolved left to right before the constructor runs.
    return new LanguageListAdapter(
        contextProvider.get(),
        fallbackEnvironmentProvider.get(),
        appPreferenceProvider.get(),
        DoubleCheck.lazy(countryProvider));
  }

  public static CountryPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<String> fallbackEnvironmentProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<Country> countryProvider) {
    return new CountryPresenterFactory(
        contextProvider, fallbackEnvironmentProvider, appPreferenceProvider, countryProvider);
  }
}
