package com.wellaria.app.request.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.wellaria.app.history.OrderTimeFormatter;
import com.wellaria.app.history.OrderTimeFormatter2;
import com.wellaria.app.request.RequestSortingHelper;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.order.ActiveOrderInfoStore;
import com.wellaria.base.pickup.IRequestsStore;

import app.listener.AppCacheHelper;

import l.a.a;

import org.greenrobot.eventbus.c;

/**
 * Builds a RequestListAdapter from eighteen providers. The constructor, create() and get() must
 * list them in the same order.
 */
public final class RequestListAdapterFactory implements h.c.e_2<RequestListAdapter> {
  private final a<Context> contextProvider;

  private final a<LayoutInflater> layoutInflaterProvider;

  private final a<c> eventBusProvider;

  private final a<Cache> cacheProvider;

  private final a<RoutesProvider> routesProvider;

  private final a<CurrencyFormatter> currencyFormatterProvider;

  private final a<IRequestsStore> requestsStoreProvider;

  private final a<Country> countryProvider;

  private final a<OrderTimeFormatter2> historyProvider;

  private final a<AppCacheHelper> analyticsProvider;

  /**
   * There are three providers of the same type k.a.v. They are told apart only by position, so
   * swapping any two compiles but passes the wrong one.
   */
  private final a<k.a.v> ioSchedulerProvider;

  private final a<k.a.v> mainSchedulerProvider;

  private final a<k.a.v> computationSchedulerProvider;

  private final a<Settings> settingsProvider;

  private final a<AppPreference> preferenceProvider;

  private final a<OrderTimeFormatter> historyStoreProvider;

  private final a<ActiveOrderInfoStore> activeOrderProvider;

  private final a<RequestSortingHelper> presenterProvider;

  public RequestListAdapterFactory(a<Context> contextProvider,
      a<LayoutInflater> layoutInflaterProvider, a<c> eventBusProvider,
      a<Cache> cacheProvider, a<RoutesProvider> routesProvider,
      a<CurrencyFormatter> currencyFormatterProvider, a<IRequestsStore> requestsStoreProvider,
      a<Country> countryProvider, a<OrderTimeFormatter2> historyProvider,
      a<AppCacheHelper> analyticsProvider, a<k.a.v> ioSchedulerProvider,
      a<k.a.v> mainSchedulerProvider,
      a<k.a.v> computationSchedulerProvider, a<Settings> settingsProvider,
      a<AppPreference> preferenceProvider,
      a<OrderTimeFormatter> historyStoreProvider,
      a<ActiveOrderInfoStore> activeOrderProvider,
      a<RequestSortingHelper> presenterProvider) {
    this.contextProvider = contextProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.eventBusProvider = eventBusProvider;
    this.cacheProvider = cacheProvider;
    this.routesProvider = routesProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.requestsStoreProvider = requestsStoreProvider;
    this.countryProvider = countryProvider;
    this.historyProvider = historyProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.settingsProvider = settingsProvider;
    this.preferenceProvider = preferenceProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.activeOrderProvider = activeOrderProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor. It exists so callers need not use new.
   */
  public static RequestListAdapterFactory create(a<Context> contextProvider,
      a<LayoutInflater> layoutInflaterProvider, a<c> eventBusProvider,
      a<Cache> cacheProvider, a<RoutesProvider> routesProvider,
      a<CurrencyFormatter> currencyFormatterProvider, a<IRequestsStore> requestsStoreProvider,
      a<Country> countryProvider, a<OrderTimeFormatter2> historyProvider,
      a<AppCacheHelper> analyticsProvider, a<k.a.v> ioSchedulerProvider,
      a<k.a.v> mainSchedulerProvider,
      a<k.a.v> computationSchedulerProvider, a<Settings> settingsProvider,
      a<AppPreference> preferenceProvider,
      a<OrderTimeFormatter> historyStoreProvider,
      a<ActiveOrderInfoStore> activeOrderProvider,
      a<RequestSortingHelper> presenterProvider) {
    return new RequestListAdapterFactory(contextProvider, layoutInflaterProvider, eventBusProvider, cacheProvider, routesProvider, currencyFormatterProvider, requestsStoreProvider, countryProvider, historyProvider, analyticsProvider, ioSchedulerProvider, mainSchedulerProvider, computationSchedulerProvider, settingsProvider, preferenceProvider, historyStoreProvider, activeOrderProvider, presenterProvider);
  }

  @Override
  public RequestListAdapter get() {
    // Context, the analytics helper and the three k.a.v values are resolved now with get(). Every
    // other dependency is passed through h.c.d_2.a and not resolved here. Keep this split when
    // adding parameters, since the adapter constructor's parameter types depend on it.
    return new RequestListAdapter(contextProvider.get(), h.c.d_2.a(layoutInflaterProvider), h.c.d_2.a(eventBusProvider), h.c.d_2.a(cacheProvider), h.c.d_2.a(routesProvider), h.c.d_2.a(currencyFormatterProvider), h.c.d_2.a(requestsStoreProvider), h.c.d_2.a(countryProvider), h.c.d_2.a(historyProvider), analyticsProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), computationSchedulerProvider.get(), h.c.d_2.a(settingsProvider), h.c.d_2.a(preferenceProvider), h.c.d_2.a(historyStoreProvider), h.c.d_2.a(activeOrderProvider), h.c.d_2.a(presenterProvider));
  }
}
