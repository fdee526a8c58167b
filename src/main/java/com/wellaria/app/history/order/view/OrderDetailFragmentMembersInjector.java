package com.wellaria.app.history.order.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.app.history.OrderTimeFormatter2;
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

/**
 * Static setters that write each dependency straight into the fragment's fields. Most are Lazy, so
 * the real object is only built on first get(); ToastHelper, the ViewModel factory, Cache,
 * ConfigurationPresenter and RemoteConfig are given directly.
 */
public final class OrderDetailFragmentMembersInjector implements MembersInjector<OrderDetailFragment> {

    /**
     * The parameter type and the field name differ; the field receives the ConfigurationPresenter
     * as given.
     */
    public static void injectLocaleProvider(OrderDetailFragment fragment, ConfigurationPresenter configurationProvider) {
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

    /**
     * The field named historyRepository holds a Lazy OrderDetailPresenter.
     */
    public static void injectHistoryRepository(OrderDetailFragment fragment, Lazy<OrderDetailPresenter> historyRepository) {
        fragment.historyRepository = historyRepository;
    }

    public static void injectArchProvider(OrderDetailFragment fragment, Lazy<CurrencyFormatter> arch_provider) {
        fragment.archProvider = arch_provider;
    }

    public static void injectRoutesProvider(OrderDetailFragment fragment, Lazy<RoutesProvider> routes_provider) {
        fragment.routesProvider = routes_provider;
    }

    public static void injectSettings(OrderDetailFragment fragment, Lazy<Settings> settings) {
        fragment.settings = settings;
    }

    public static void injectHistoryStore(OrderDetailFragment fragment, Lazy<OrderTimeFormatter2> historyStore) {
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
     * The field named permissionProvider holds the RemoteConfig.
     */
    public static void injectPermissionProvider(OrderDetailFragment fragment, RemoteConfig permissionProvider) {
        fragment.permissionProvider = permissionProvider;
    }
}
