/*
 * Builds an OrderTimeFormatter for the dependency graph from four providers: an NTPHelper,
 * Settings, a Context and a Locale. create and the constructor only store the providers and
 * resolve none of them. Each get call asks all four providers for a value, in argument order, and
 * passes the results to a new formatter, so whether instances are shared depends on the providers
 * passed in.
 */
package com.wellaria.app.di;

import android.content.Context;

import com.wellaria.base.city.Settings;
import com.wellaria.base.ntp.NTPHelper;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class AppDependenciesFactory
    implements Factory<OrderTimeFormatter> {
  private final Provider<NTPHelper> ntpHelperProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Locale> localeProvider;

  public AppDependenciesFactory(Provider<NTPHelper> ntpHelperProvider,
      Provider<Settings> settingsProvider, Provider<Context> contextProvider,
      Provider<Locale> localeProvider) {
    this.ntpHelperProvider = ntpHelperProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public OrderTimeFormatter get() {
    // A new formatter is built on every call, and nothing is cached in this factory.
    return new OrderTimeFormatter(
        ntpHelperProvider.get(),
        settingsProvider.get(),
        contextProvider.get(),
        localeProvider.get());
  }

  public static AppDependenciesFactory create(
      Provider<NTPHelper> ntpHelperProvider, Provider<Settings> settingsProvider,
      Provider<Context> contextProvider, Provider<Locale> localeProvider) {
    return new AppDependenciesFactory(
        ntpHelperProvider, settingsProvider, contextProvider, localeProvider);
  }
}
