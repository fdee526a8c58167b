/*
 * Fills eight dependency fields of an OrderRequestDetailFragment from providers given to create or
 * the constructor. injectMembers wraps six of them in DoubleCheck.lazy, so those objects are
 * requested only when the fragment first calls get, while the view-model factory and AppPreference
 * are fetched and stored at once. Each static inject method writes one package-visible field and
 * can be used alone; several method and parameter names differ from the field they set, so the
 * assignment inside each method is the reliable guide.
 */
package com.wellaria.app.request.order.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.request.presenter.OrderRequestPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.MembersInjector;

public final class OrderRequestDetailFragmentMembersInjector
        implements MembersInjector<OrderRequestDetailFragment> {
  /**
   * Supplies the ErrorProvider that injectProvider stores in the fragment's errorProvider field.
   */
  private final javax.inject.Provider<ErrorProvider> providerProvider;
  private final javax.inject.Provider<OrderRequestPresenter> requestProviderProvider;
  /**
   * Supplies the CurrencyFormatter that ends up in the fragment's currencyFormatter field.
   */
  private final javax.inject.Provider<CurrencyFormatter> mProviderProvider;
  private final javax.inject.Provider<RoutesProvider> routesProviderProvider;
  private final javax.inject.Provider<Settings> settingsProviderProvider;
  private final javax.inject.Provider<OrderTimeStatusBinder> historyProviderProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<AppPreference> appPreferenceProvider;

  /**
   * Parameters are stored as given; each is a Provider with a distinct type argument, so swapping
   * two of them in a call fails to compile.
   */
  public OrderRequestDetailFragmentMembersInjector(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<OrderRequestPresenter> requestProviderProvider, javax.inject.Provider<CurrencyFormatter> mProviderProvider, javax.inject.Provider<RoutesProvider> routesProviderProvider, javax.inject.Provider<Settings> settingsProviderProvider, javax.inject.Provider<OrderTimeStatusBinder> historyProviderProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<AppPreference> appPreferenceProvider) {
    this.providerProvider = providerProvider;
    this.requestProviderProvider = requestProviderProvider;
    this.mProviderProvider = mProviderProvider;
    this.routesProviderProvider = routesProviderProvider;
    this.settingsProviderProvider = settingsProviderProvider;
    this.historyProviderProvider = historyProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the arguments in the same order.
   */
  public static OrderRequestDetailFragmentMembersInjector create(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<OrderRequestPresenter> requestProviderProvider, javax.inject.Provider<CurrencyFormatter> mProviderProvider, javax.inject.Provider<RoutesProvider> routesProviderProvider, javax.inject.Provider<Settings> settingsProviderProvider, javax.inject.Provider<OrderTimeStatusBinder> historyProviderProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<AppPreference> appPreferenceProvider) {
    return new OrderRequestDetailFragmentMembersInjector(providerProvider, requestProviderProvider, mProviderProvider, routesProviderProvider, settingsProviderProvider, historyProviderProvider, viewModelFactoryProvider, appPreferenceProvider);
  }

  @Override
  public void injectMembers(OrderRequestDetailFragment instance) {
    // Each injection makes a new Lazy per field, so caching is per fragment instance: the first
    // get calls the provider, later gets return that object, and whether two fragments share it
    // depends on the provider's own scoping.
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    injectRequestProvider(instance, dagger.internal.DoubleCheck.lazy(requestProviderProvider));
    injectMProvider(instance, dagger.internal.DoubleCheck.lazy(mProviderProvider));
    injectRoutesProvider(instance, dagger.internal.DoubleCheck.lazy(routesProviderProvider));
    injectSettingsProvider(instance, dagger.internal.DoubleCheck.lazy(settingsProviderProvider));
    injectHistoryProvider(instance, dagger.internal.DoubleCheck.lazy(historyProviderProvider));
    // These two are resolved eagerly, so their providers run during injection and the fragment
    // holds the objects themselves rather than Lazy wrappers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppPreference(instance, appPreferenceProvider.get());
  }


  /**
   * Sets errorProvider, not a field called provider.
   */
  public static void injectProvider(
      OrderRequestDetailFragment instance, Lazy<ErrorProvider> errorProvider) {
    instance.errorProvider = errorProvider;
  }

  public static void injectRequestProvider(
      OrderRequestDetailFragment instance, Lazy<OrderRequestPresenter> requestProvider) {
    instance.requestProvider = requestProvider;
  }

  public static void injectMProvider(
      OrderRequestDetailFragment instance, Lazy<CurrencyFormatter> mProvider) {
    // The mProvider argument is stored in currencyFormatter.
    instance.currencyFormatter = mProvider;
  }

  public static void injectRoutesProvider(
      OrderRequestDetailFragment instance, Lazy<RoutesProvider> routesProvider) {
    instance.routesProvider = routesProvider;
  }

  public static void injectSettingsProvider(
      OrderRequestDetailFragment instance, Lazy<Settings> settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  /**
   * historyProvider supplies an OrderTimeStatusBinder, not history data; callers should go by the
   * type.
   */
  public static void injectHistoryProvider(
      OrderRequestDetailFragment instance, Lazy<OrderTimeStatusBinder> historyProvider) {
    instance.historyProvider = historyProvider;
  }

  public static void injectViewModelFactory(
      OrderRequestDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppPreference(
      OrderRequestDetailFragment instance, AppPreference appPreference) {
    // Stored as a plain AppPreference, unlike the Lazy-typed fields set above.
    instance.appPreference = appPreference;
  }
}
