/*
 * Dagger factory that builds a WellariaErrorLogger from eight injected providers. get() wraps each
 * provider in DoubleCheck.lazy, so the logger receives Lazy handles rather than resolved objects:
 * nothing is requested from a provider while the logger is built, and each dependency is fetched
 * on the handle's first get() and then cached for that handle. create is how the component wires
 * the providers in, while newInstance lets a caller hand over its own Lazy values and skip the
 * providers entirely.
 */
package com.wellaria.base.log;

import com.google.gson.Gson;
import com.wellaria.base.config.ConfigurationManager;
import com.wellaria.base.config.IDeviceConfigurationManager;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.ntp.NTPHelper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class WellariaErrorLogger_Factory implements Factory<WellariaErrorLogger> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<IDeviceConfigurationManager> deviceConfigurationManagerProvider;

  private final Provider<String> cityCodeProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<ReportApiErrorJobProvider> jobProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NTPHelper> ntpHelperProvider;

  public WellariaErrorLogger_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<IDeviceConfigurationManager> deviceConfigurationManagerProvider,
      Provider<String> cityCodeProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<Locale> localeProvider,
      Provider<ReportApiErrorJobProvider> jobProvider,
      Provider<Gson> gsonProvider,
      Provider<NTPHelper> ntpHelperProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.deviceConfigurationManagerProvider = deviceConfigurationManagerProvider;
    this.cityCodeProvider = cityCodeProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.localeProvider = localeProvider;
    this.jobProvider = jobProvider;
    this.gsonProvider = gsonProvider;
    this.ntpHelperProvider = ntpHelperProvider;
  }

  /**
   * Only stores the providers, so building the factory never requests a dependency.
   */
  public static WellariaErrorLogger_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<IDeviceConfigurationManager> deviceConfigurationManagerProvider,
      Provider<String> cityCodeProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<Locale> localeProvider,
      Provider<ReportApiErrorJobProvider> jobProvider,
      Provider<Gson> gsonProvider,
      Provider<NTPHelper> ntpHelperProvider) {
    return new WellariaErrorLogger_Factory(
        configurationManagerProvider,
        deviceConfigurationManagerProvider,
        cityCodeProvider,
        appPreferenceProvider,
        localeProvider,
        jobProvider,
        gsonProvider,
        ntpHelperProvider);
  }

  /**
   * Adds no caching of its own: every call constructs a new WellariaErrorLogger, passing the Lazy
   * values in the same order as the constructor parameters.
   */
  public static WellariaErrorLogger newInstance(
      Lazy<ConfigurationManager> configurationManagerLazy,
      Lazy<IDeviceConfigurationManager> deviceConfigurationManagerLazy,
      Lazy<String> cityCodeLazy,
      Lazy<AppPreference> appPreferenceLazy,
      Lazy<Locale> localeLazy,
      Lazy<ReportApiErrorJobProvider> jobLazy,
      Lazy<Gson> gsonLazy,
      Lazy<NTPHelper> ntpHelperLazy) {
    return new WellariaErrorLogger(
        configurationManagerLazy,
        deviceConfigurationManagerLazy,
        cityCodeLazy,
        appPreferenceLazy,
        localeLazy,
        jobLazy,
        gsonLazy,
        ntpHelperLazy);
  }

  @Override
  public WellariaErrorLogger get() {
    // Fresh Lazy wrappers are made on every call, so two loggers from this factory share a
    // dependency instance only if the provider itself hands out a shared one.
    return newInstance(
        DoubleCheck.lazy(configurationManagerProvider),
        DoubleCheck.lazy(deviceConfigurationManagerProvider),
        DoubleCheck.lazy(cityCodeProvider),
        DoubleCheck.lazy(appPreferenceProvider),
        DoubleCheck.lazy(localeProvider),
        DoubleCheck.lazy(jobProvider),
        DoubleCheck.lazy(gsonProvider),
        DoubleCheck.lazy(ntpHelperProvider));
  }
}
