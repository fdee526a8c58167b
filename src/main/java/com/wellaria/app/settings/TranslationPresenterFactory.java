/*
 * Builds an OrderNotificationPresenter from five providers. Country, City, AppPreference and
 * Translation arrive as DoubleCheck Lazy handles, while the ConfigurationPresenter is resolved
 * inside get(). Each get() returns a new presenter with its own four wrappers, so deferred values
 * are cached per presenter.
 */
package com.wellaria.app.settings;

import app.di.factory2.ConfigurationPresenter;

import com.wellaria.base.city.City;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Translation;
import com.wellaria.base.local.AppPreference;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TranslationPresenterFactory implements Factory<OrderNotificationPresenter> {
  private final Provider<Country> countryProvider;

  private final Provider<City> cityProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<Translation> translationProvider;

  /**
   * Holds the app.di.factory2 ConfigurationPresenter, which the explicit import puts ahead of the
   * same-named type in this package.
   */
  private final Provider<ConfigurationPresenter> countryRepositoryProvider;

  public TranslationPresenterFactory(
      Provider<Country> countryProvider,
      Provider<City> cityProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<Translation> translationProvider,
      Provider<ConfigurationPresenter> countryRepositoryProvider) {
    this.countryProvider = countryProvider;
    this.cityProvider = cityProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.translationProvider = translationProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public OrderNotificationPresenter get() {
    // Only the last argument runs a provider now. The other four providers are not called until
    // the presenter first reads each handle, so a presenter that never reads Translation never
    // calls translationProvider.
    return new OrderNotificationPresenter(
        DoubleCheck.lazy(countryProvider),
        DoubleCheck.lazy(cityProvider),
        DoubleCheck.lazy(appPreferenceProvider),
        DoubleCheck.lazy(translationProvider),
        countryRepositoryProvider.get());
  }

  public static TranslationPresenterFactory create(
      Provider<Country> countryProvider,
      Provider<City> cityProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<Translation> translationProvider,
      Provider<ConfigurationPresenter> countryRepositoryProvider) {
    return new TranslationPresenterFactory(
        countryProvider,
        cityProvider,
        appPreferenceProvider,
        translationProvider,
        countryRepositoryProvider);
  }
}
