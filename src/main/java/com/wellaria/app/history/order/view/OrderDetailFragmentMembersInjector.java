/*
 * Fills the fourteen injectable fields of OrderDetailFragment from providers passed to the
 * constructor or to create. injectMembers assigns every field in one pass. ConfigurationPresenter,
 * ToastHelper, the ViewModelProvider.Factory, Cache and RemoteConfig are fetched at once. The
 * other nine are wrapped in a Lazy, so their objects are built only when the fragment first calls
 * get. Each static inject method writes one fragment field directly, so those fields must be
 * reachable from this package, and each method can also be called on its own to set a single
 * field.
 */
package com.wellaria.app.history.order.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.history.detail.OrderDetailPresenter;
import com.wellaria.app.history.detail.PoaTooltipPrefs;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.ToastHelper;

import app.di.factory2.BeepManager;
import app.di.factory2.ConfigurationPresenter;

import dagger.Lazy;

import dagger.MembersInjector;

public final class OrderDetailFragmentMembersInjector implements MembersInjector<OrderDetailFragment> {
  /**
   * Each field keeps the provider, not an object, so every injectMembers call asks the providers
   * again. Whether that gives a new object or a shared one depends on how each provider is scoped.
   */
  private final javax.inject.Provider<ConfigurationPresenter> localeProviderProvider;
  private final javax.inject.Provider<ContactProvider> contactProviderProvider;
  private final javax.inject.Provider<ErrorProvider> providerProvider;
  private final javax.inject.Provider<PoaTooltipPrefs> historyProviderProvider;
  private final javax.inject.Provider<OrderDetailPresenter> historyRepositoryProvider;
  private final javax.inject.Provider<CurrencyFormatter> archProviderProvider;
  private final javax.inject.Provider<RoutesProvider> routesProviderProvider;
  private final javax.inject.Provider<Settings> settingsProvider;
  private final javax.inject.Provider<OrderTimeStatusBinder> historyStoreProvider;
  private final javax.inject.Provider<ToastHelper> toastHelperProvider;
  private final javax.inject.Provider<BeepManager> trackerProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<Cache> cacheProvider;
  private final javax.inject.Provider<RemoteConfig> permissionProviderProvider;

  /**
   * Argument order must match create and the field list. All fourteen parameter types differ, so a
   * misordered call fails to compile instead of crossing two dependencies.
   */
  public OrderDetailFragmentMembersInjector(javax.inject.Provider<ConfigurationPresenter> localeProviderProvider, javax.inject.Provider<ContactProvider> contactProviderProvider, javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<PoaTooltipPrefs> historyProviderProvider, javax.inject.Provider<OrderDetailPresenter> historyRepositoryProvider, javax.inject.Provider<CurrencyFormatter> archProviderProvider, javax.inject.Provider<RoutesProvider> routesProviderProvider, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<OrderTimeStatusBinder> historyStoreProvider, javax.inject.Provider<ToastHelper> toastHelperProvider, javax.inject.Provider<BeepManager> trackerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<RemoteConfig> permissionProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
    this.contactProviderProvider = contactProviderProvider;
    this.providerProvider = providerProvider;
    this.historyProviderProvider = historyProviderProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.archProviderProvider = archProviderProvider;
    this.routesProviderProvider = routesProviderProvider;
    this.settingsProvider = settingsProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cacheProvider = cacheProvider;
    this.permissionProviderProvider = permissionProviderProvider;
  }

  /**
   * Only forwards to the constructor; each call gives a new injector over the same providers.
   */
  public static OrderDetailFragmentMembersInjector create(javax.inject.Provider<ConfigurationPresenter> localeProviderProvider, javax.inject.Provider<ContactProvider> contactProviderProvider, javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<PoaTooltipPrefs> historyProviderProvider, javax.inject.Provider<OrderDetailPresenter> historyRepositoryProvider, javax.inject.Provider<CurrencyFormatter> archProviderProvider, javax.inject.Provider<RoutesProvider> routesProviderProvider, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<OrderTimeStatusBinder> historyStoreProvider, javax.inject.Provider<ToastHelper> toastHelperProvider, javax.inject.Provider<BeepManager> trackerProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<RemoteConfig> permissionProviderProvider) {
    return new OrderDetailFragmentMembersInjector(localeProviderProvider, contactProviderProvider, providerProvider, historyProviderProvider, historyRepositoryProvider, archProviderProvider, routesProviderProvider, settingsProvider, historyStoreProvider, toastHelperProvider, trackerProvider, viewModelFactoryProvider, cacheProvider, permissionProviderProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Resolved right away. If this provider throws, injectMembers stops here and none of the later
    // fields is set.
    injectConfigHolder(instance, localeProviderProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and hands back that
    // same object on later gets. A new Lazy is made for each injection, so the caching is per
    // fragment, unless the provider itself returns a shared object.
    injectContactProvider(instance, dagger.internal.DoubleCheck.lazy(contactProviderProvider));
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    injectHistoryProvider(instance, dagger.internal.DoubleCheck.lazy(historyProviderProvider));
    injectHistoryRepository(instance, dagger.internal.DoubleCheck.lazy(historyRepositoryProvider));
    injectArchProvider(instance, dagger.internal.DoubleCheck.lazy(archProviderProvider));
    injectRoutesProvider(instance, dagger.internal.DoubleCheck.lazy(routesProviderProvider));
    injectSettings(instance, dagger.internal.DoubleCheck.lazy(settingsProvider));
    injectHistoryStore(instance, dagger.internal.DoubleCheck.lazy(historyStoreProvider));
    // Taken eagerly, unlike the Lazy fields around it, so the fragment can use toastHelper
    // directly without a get call.
    injectToastHelper(instance, toastHelperProvider.get());
    injectTracker(instance, dagger.internal.DoubleCheck.lazy(trackerProvider));
    // Eager, together with cache and permissionProvider below: these fields are plain types rather
    // than Lazy, so the fragment reads them directly and any failure in their providers surfaces
    // during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCache(instance, cacheProvider.get());
    injectPermissionProvider(instance, permissionProviderProvider.get());
  }


    /**
     * Each inject method assigns one field and nothing else, so calling it again overwrites the
     * earlier value. This one stores the ConfigurationPresenter in the field named localeProvider.
     */
    public static void injectConfigHolder(OrderDetailFragment fragment, ConfigurationPresenter configurationProvider) {
        fragment.localeProvider = configurationProvider;
    }

    public static void injectContactProvider(OrderDetailFragment fragment, Lazy<ContactProvider> contactProvider) {
        fragment.contactProvider = contactProvider;
    }

    public static void injectProvider(OrderDetailFragment fragment, Lazy<ErrorProvider> provider) {
        fragment.provider = provider;
    }

    public static void injectHistoryProvider(OrderDetailFragment fragment, Lazy<PoaTooltipPrefs> historyProvider) {
        fragment.historyProvider = historyProvider;
    }

    public static void injectHistoryRepository(OrderDetailFragment fragment, Lazy<OrderDetailPresenter> historyRepository) {
        fragment.historyRepository = historyRepository;
    }

    /**
     * The value lands in the field archProvider; only the field name matters to the fragment, not
     * the parameter name.
     */
    public static void injectArchProvider(OrderDetailFragment fragment, Lazy<CurrencyFormatter> arch_provider) {
        fragment.archProvider = arch_provider;
    }

    public static void injectRoutesProvider(OrderDetailFragment fragment, Lazy<RoutesProvider> routes_provider) {
        fragment.routesProvider = routes_provider;
    }

    public static void injectSettings(OrderDetailFragment fragment, Lazy<Settings> settings) {
        fragment.settings = settings;
    }

    public static void injectHistoryStore(OrderDetailFragment fragment, Lazy<OrderTimeStatusBinder> historyStore) {
        fragment.historyStore = historyStore;
    }

    public static void injectToastHelper(OrderDetailFragment fragment, ToastHelper toastHelper) {
        fragment.toastHelper = toastHelper;
    }

    public static void injectTracker(OrderDetailFragment fragment, Lazy<BeepManager> tracker) {
        fragment.tracker = tracker;
    }

    public static void injectViewModelFactory(OrderDetailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectCache(OrderDetailFragment fragment, Cache cache) {
        fragment.cache = cache;
    }

    /**
     * The RemoteConfig is stored in the field named permissionProvider, which is the last field
     * set by injectMembers.
     */
    public static void injectPermissionProvider(OrderDetailFragment fragment, RemoteConfig permissionProvider) {
        fragment.permissionProvider = permissionProvider;
    }
}
