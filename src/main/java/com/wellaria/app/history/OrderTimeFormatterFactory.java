/*
 * Supplies Dagger with OrderTimeStatusBinder instances built from five injected providers. Each
 * get() resolves the context, locale and OrderTimeFormatter at once, while NTPHelper and Settings
 * are passed as lazy handles.
 */
package com.wellaria.app.history;

import android.content.Context;

import com.wellaria.app.di.OrderTimeFormatter;
import com.wellaria.base.city.Settings;
import com.wellaria.base.ntp.NTPHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Builds a new OrderTimeStatusBinder on every get(); nothing here caches the instance.
 */
public final class OrderTimeFormatterFactory implements Factory<OrderTimeStatusBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<Locale> localeProvider;

  /**
   * Wrapped by DoubleCheck.lazy in get(), so the NTPHelper is fetched only when the binder first
   * asks for it, then reused by that Lazy.
   */
  private final Provider<NTPHelper> ntpHelperProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<OrderTimeFormatter> sessionProvider;

  public OrderTimeFormatterFactory(Provider<Context> contextProvider,
      Provider<Locale> localeProvider, Provider<NTPHelper> ntpHelperProvider,
      Provider<Settings> settingsProvider, Provider<OrderTimeFormatter> sessionProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.ntpHelperProvider = ntpHelperProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OrderTimeStatusBinder get() {
    // Each binder gets its own Lazy wrappers, so two binders may hold separate NTPHelper or
    // Settings instances unless those providers are scoped.
    return new OrderTimeStatusBinder(contextProvider.get(), localeProvider.get(), DoubleCheck.lazy(ntpHelperProvider), DoubleCheck.lazy(settingsProvider), sessionProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the providers without resolving any.
   */
  public static OrderTimeFormatterFactory create(Provider<Context> contextProvider,
      Provider<Locale> localeProvider, Provider<NTPHelper> ntpHelperProvider,
      Provider<Settings> settingsProvider, Provider<OrderTimeFormatter> sessionProvider) {
    return new OrderTimeFormatterFactory(contextProvider, localeProvider, ntpHelperProvider, settingsProvider, sessionProvider);
  }
}
