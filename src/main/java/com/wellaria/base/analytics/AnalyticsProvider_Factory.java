/*
 * Dagger factory for AnalyticsProvider. It keeps one Provider per constructor argument and builds
 * a fresh AnalyticsProvider whenever get is called. create wires up the Providers, newInstance
 * builds from already resolved values, and get joins the two by resolving each Provider in
 * constructor order. Nothing is resolved before get runs, so bindings are looked up late and again
 * on every call.
 */
package com.wellaria.base.analytics;

import com.wellaria.analytics.FacebookAnalyticsReporter;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.SegmentReporter;
import com.wellaria.analytics.conversion.ConversionReporter;
import com.wellaria.base.city.Country;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.user.IUserProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsProvider_Factory implements Factory<AnalyticsProvider> {
  /**
   * Providers are stored unresolved, and each get call asks every one of them again.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppPreference> preferenceProvider;

  private final Provider<Country> countryProvider;

  private final Provider<ConversionReporter> conversionReporterProvider;

  private final Provider<GoogleAnalyticsReporter> googleAnalyticsReporterProvider;

  private final Provider<FacebookAnalyticsReporter> facebookAnalyticsReporterProvider;

  private final Provider<SegmentReporter> segmentReporterProvider;

  private final Provider<IUserProfileStore> userProfileStoreProvider;

  /**
   * The two String providers differ only by position, so swapping them at create silently swaps
   * language and city in every tag, and nothing fails.
   */
  private final Provider<String> languageCodeProvider;

  private final Provider<String> cityIdProvider;

  public AnalyticsProvider_Factory(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<Country> countryProvider,
      Provider<ConversionReporter> conversionReporterProvider,
      Provider<GoogleAnalyticsReporter> googleAnalyticsReporterProvider,
      Provider<FacebookAnalyticsReporter> facebookAnalyticsReporterProvider,
      Provider<SegmentReporter> segmentReporterProvider,
      Provider<IUserProfileStore> userProfileStoreProvider,
      Provider<String> languageCodeProvider,
      Provider<String> cityIdProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.preferenceProvider = preferenceProvider;
    this.countryProvider = countryProvider;
    this.conversionReporterProvider = conversionReporterProvider;
    this.googleAnalyticsReporterProvider = googleAnalyticsReporterProvider;
    this.facebookAnalyticsReporterProvider = facebookAnalyticsReporterProvider;
    this.segmentReporterProvider = segmentReporterProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.languageCodeProvider = languageCodeProvider;
    this.cityIdProvider = cityIdProvider;
  }

  /**
   * Same argument order as the constructor; no argument is checked for null here, so a missing
   * Provider fails only when get runs.
   */
  public static AnalyticsProvider_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<Country> countryProvider,
      Provider<ConversionReporter> conversionReporterProvider,
      Provider<GoogleAnalyticsReporter> googleAnalyticsReporterProvider,
      Provider<FacebookAnalyticsReporter> facebookAnalyticsReporterProvider,
      Provider<SegmentReporter> segmentReporterProvider,
      Provider<IUserProfileStore> userProfileStoreProvider,
      Provider<String> languageCodeProvider,
      Provider<String> cityIdProvider) {
    return new AnalyticsProvider_Factory(appConfigurationProvider, preferenceProvider, countryProvider, conversionReporterProvider, googleAnalyticsReporterProvider, facebookAnalyticsReporterProvider, segmentReporterProvider, userProfileStoreProvider, languageCodeProvider, cityIdProvider);
  }

  /**
   * Builds straight from values, bypassing the Providers, for callers that already hold the
   * dependencies.
   */
  public static AnalyticsProvider newInstance(
      AppConfiguration appConfiguration,
      AppPreference preference,
      Country country,
      ConversionReporter conversionReporter,
      GoogleAnalyticsReporter googleAnalyticsReporter,
      FacebookAnalyticsReporter facebookAnalyticsReporter,
      SegmentReporter segmentReporter,
      IUserProfileStore userProfileStore,
      String languageCode,
      String cityId) {
    // Argument order mirrors AnalyticsProvider's constructor, where languageCode comes before
    // cityId.
    return new AnalyticsProvider(appConfiguration, preference, country, conversionReporter, googleAnalyticsReporter, facebookAnalyticsReporter, segmentReporter, userProfileStore, languageCode, cityId);
  }

  @Override
  public AnalyticsProvider get() {
    // Each call returns a new AnalyticsProvider; whether the dependencies inside are shared
    // between calls depends on how each Provider is scoped.
    return newInstance(
        appConfigurationProvider.get(),
        preferenceProvider.get(),
        countryProvider.get(),
        conversionReporterProvider.get(),
        googleAnalyticsReporterProvider.get(),
        facebookAnalyticsReporterProvider.get(),
        segmentReporterProvider.get(),
        userProfileStoreProvider.get(),
        languageCodeProvider.get(),
        cityIdProvider.get());
  }
}
