/*
 * Dagger factory that builds an OrderTimeFormatter from six providers. On each get call, the
 * Context, the calendar and the di OrderTimeFormatter dependency are resolved eagerly. NTPHelper,
 * Settings and OrderTimeStatusBinder are passed as DoubleCheck.lazy wrappers instead, so each is
 * created only when the formatter first uses it and is then reused.
 */
package com.wellaria.app.history;

import android.content.Context;

import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.city.Settings;
import com.wellaria.base.ntp.NTPHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryHelperFactory implements Factory<OrderTimeFormatter> {
  private final Provider<ICalendar> calendar;

  private final Provider<Context> context;

  private final Provider<NTPHelper> ntpHelper;

  private final Provider<Settings> settings;

  /**
   * This is a different type that shares its simple name with the class this factory builds, which
   * is why it is fully qualified.
   */
  private final Provider<com.wellaria.app.di.OrderTimeFormatter> dependencyProvider;

  /**
   * Supplies an OrderTimeStatusBinder, whatever the field name suggests.
   */
  private final Provider<OrderTimeStatusBinder> historyStoreProvider;

  public HistoryHelperFactory(Provider<Context> context, Provider<NTPHelper> ntpHelper,
      Provider<ICalendar> calendar, Provider<Settings> settings,
      Provider<OrderTimeStatusBinder> historyStoreProvider,
      Provider<com.wellaria.app.di.OrderTimeFormatter> dependencyProvider) {
    this.context = context;
    this.ntpHelper = ntpHelper;
    this.calendar = calendar;
    this.settings = settings;
    this.historyStoreProvider = historyStoreProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static HistoryHelperFactory create(Provider<Context> context,
      Provider<NTPHelper> ntpHelper, Provider<ICalendar> calendar, Provider<Settings> settings,
      Provider<OrderTimeStatusBinder> historyStoreProvider,
      Provider<com.wellaria.app.di.OrderTimeFormatter> dependencyProvider) {
    return new HistoryHelperFactory(context, ntpHelper, calendar, settings, historyStoreProvider, dependencyProvider);
  }

  @Override
  public OrderTimeFormatter get() {
    // Every call makes a new formatter and new Lazy wrappers. Lazily built instances are therefore
    // not shared across formatters unless the providers are scoped.
    return new OrderTimeFormatter(context.get(), DoubleCheck.lazy(ntpHelper), calendar.get(), DoubleCheck.lazy(settings), DoubleCheck.lazy(historyStoreProvider), dependencyProvider.get());
  }
}
