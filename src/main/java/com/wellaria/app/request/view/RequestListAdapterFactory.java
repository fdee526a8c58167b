/*
 * Constructs RequestListAdapter instances for the dependency graph. The constructor or create
 * stores eighteen providers. Each get() builds a new adapter from them, handing some over as
 * resolved values and the rest as DoubleCheck.lazy wrappers. Nothing is cached between get()
 * calls, so every caller receives its own adapter and its own Lazy wrappers.
 */
package com.wellaria.app.request.view;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import android.content.Context;
import android.view.LayoutInflater;

import com.wellaria.app.history.OrderTimeFormatter;
import com.wellaria.app.history.OrderTimeStatusBinder;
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

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RequestListAdapterFactory implements Factory<RequestListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<RoutesProvider> routesProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<IRequestsStore> requestsStoreProvider;

  private final Provider<Country> countryProvider;

  /**
   * Supplies OrderTimeStatusBinder, while historyStoreProvider further down supplies
   * OrderTimeFormatter. These names do not follow the types.
   */
  private final Provider<OrderTimeStatusBinder> historyProvider;

  /**
   * Supplies AppCacheHelper.
   */
  private final Provider<AppCacheHelper> analyticsProvider;

  /**
   * There are three providers of the same type io.reactivex.Scheduler. They are told apart only by position, so
   * swapping any two compiles but passes the wrong one.
   */
  private final Provider<io.reactivex.Scheduler> ioSchedulerProvider;

  /**
   * Passed to the adapter right after the io scheduler and before the computation one, matching
   * its position in the constructor.
   */
  private final Provider<io.reactivex.Scheduler> mainSchedulerProvider;

  private final Provider<io.reactivex.Scheduler> computationSchedulerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppPreference> preferenceProvider;

  private final Provider<OrderTimeFormatter> historyStoreProvider;

  private final Provider<ActiveOrderInfoStore> activeOrderProvider;

  /**
   * Supplies RequestSortingHelper despite the presenter name. It reaches the adapter as the last
   * argument, wrapped in Lazy.
   */
  private final Provider<RequestSortingHelper> presenterProvider;

  /**
   * Only stores the providers. Argument order must follow the field list. Apart from the three
   * Scheduler providers, every parameter has a distinct type, so only a swap among those three
   * would compile.
   */
  public RequestListAdapterFactory(Provider<Context> contextProvider,
      Provider<LayoutInflater> layoutInflaterProvider, Provider<EventBus> eventBusProvider,
      Provider<Cache> cacheProvider, Provider<RoutesProvider> routesProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider, Provider<IRequestsStore> requestsStoreProvider,
      Provider<Country> countryProvider, Provider<OrderTimeStatusBinder> historyProvider,
      Provider<AppCacheHelper> analyticsProvider, Provider<io.reactivex.Scheduler> ioSchedulerProvider,
      Provider<io.reactivex.Scheduler> mainSchedulerProvider,
      Provider<io.reactivex.Scheduler> computationSchedulerProvider, Provider<Settings> settingsProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<OrderTimeFormatter> historyStoreProvider,
      Provider<ActiveOrderInfoStore> activeOrderProvider,
      Provider<RequestSortingHelper> presenterProvider) {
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
   * Static factory with the same parameter order as the constructor, which it calls unchanged.
   */
  public static RequestListAdapterFactory create(Provider<Context> contextProvider,
      Provider<LayoutInflater> layoutInflaterProvider, Provider<EventBus> eventBusProvider,
      Provider<Cache> cacheProvider, Provider<RoutesProvider> routesProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider, Provider<IRequestsStore> requestsStoreProvider,
      Provider<Country> countryProvider, Provider<OrderTimeStatusBinder> historyProvider,
      Provider<AppCacheHelper> analyticsProvider, Provider<io.reactivex.Scheduler> ioSchedulerProvider,
      Provider<io.reactivex.Scheduler> mainSchedulerProvider,
      Provider<io.reactivex.Scheduler> computationSchedulerProvider, Provider<Settings> settingsProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<OrderTimeFormatter> historyStoreProvider,
      Provider<ActiveOrderInfoStore> activeOrderProvider,
      Provider<RequestSortingHelper> presenterProvider) {
    return new RequestListAdapterFactory(contextProvider, layoutInflaterProvider, eventBusProvider, cacheProvider, routesProvider, currencyFormatterProvider, requestsStoreProvider, countryProvider, historyProvider, analyticsProvider, ioSchedulerProvider, mainSchedulerProvider, computationSchedulerProvider, settingsProvider, preferenceProvider, historyStoreProvider, activeOrderProvider, presenterProvider);
  }

  /**
   * Builds a new adapter per call, so two callers never share an adapter. A DoubleCheck created
   * for one adapter resolves its provider at most once, for that adapter only. For example, two
   * get() calls make two adapters, and each adapter's LayoutInflater Lazy calls
   * layoutInflaterProvider on its own first get().
   */
  @Override
  public RequestListAdapter get() {
    // Context, the analytics helper and the three io.reactivex.Scheduler values are resolved now with get(). Every
    // other dependency is passed through DoubleCheck.lazy and not resolved here. Keep this split when
    // adding parameters, since the adapter constructor's parameter types depend on it.
    return new RequestListAdapter(contextProvider.get(), DoubleCheck.lazy(layoutInflaterProvider), DoubleCheck.lazy(eventBusProvider), DoubleCheck.lazy(cacheProvider), DoubleCheck.lazy(routesProvider), DoubleCheck.lazy(currencyFormatterProvider), DoubleCheck.lazy(requestsStoreProvider), DoubleCheck.lazy(countryProvider), DoubleCheck.lazy(historyProvider), analyticsProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), computationSchedulerProvider.get(), DoubleCheck.lazy(settingsProvider), DoubleCheck.lazy(preferenceProvider), DoubleCheck.lazy(historyStoreProvider), DoubleCheck.lazy(activeOrderProvider), DoubleCheck.lazy(presenterProvider));
  }
}
