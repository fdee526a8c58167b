/*
 * Creates OrderRequestPresenter instances for Dagger from eight providers. get() builds a new
 * presenter on every call. The order store, analytics helper and Google API manager are fetched at
 * once. The requests store, cache, event bus, currency formatter and location provider are passed
 * as lazy wrappers, so each is created only when the presenter first uses it.
 */
package com.wellaria.app.request.presenter;

import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.pickup.IRequestsStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import app.listener.AppCacheHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderRequestPresenterFactory implements Factory<OrderRequestPresenter> {
    /**
     * Each provider is kept as given; nothing is fetched from any of them until get() runs.
     */
    private final Provider<ActiveOrderStore> orderServiceProvider;

    private final Provider<AppCacheHelper> analyticsProvider;

    private final Provider<GoogleApiManager> googleApiManagerProvider;

    private final Provider<IRequestsStore> requestsStoreProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<CurrencyFormatter> currencyFormatterProvider;

    private final Provider<LocationProvider> locationProviderProvider;

    public OrderRequestPresenterFactory(Provider<ActiveOrderStore> orderServiceProvider, Provider<AppCacheHelper> analyticsProvider, Provider<GoogleApiManager> googleApiManagerProvider, Provider<IRequestsStore> requestsStoreProvider, Provider<Cache> cacheProvider, Provider<EventBus> eventBusProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<LocationProvider> locationProviderProvider) {
        this.orderServiceProvider = orderServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.googleApiManagerProvider = googleApiManagerProvider;
        this.requestsStoreProvider = requestsStoreProvider;
        this.cacheProvider = cacheProvider;
        this.eventBusProvider = eventBusProvider;
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.locationProviderProvider = locationProviderProvider;
    }

    @Override
    public OrderRequestPresenter get() {
        // DoubleCheck.lazy keeps the first value each wrapper obtains, so repeated get() calls on
        // one Lazy inside a presenter return the same object, while each new presenter gets fresh
        // wrappers of its own.
        return new OrderRequestPresenter(orderServiceProvider.get(), analyticsProvider.get(), googleApiManagerProvider.get(), DoubleCheck.lazy(requestsStoreProvider), DoubleCheck.lazy(cacheProvider), DoubleCheck.lazy(eventBusProvider), DoubleCheck.lazy(currencyFormatterProvider), DoubleCheck.lazy(locationProviderProvider));
    }

    /**
     * Returns a new factory on every call, holding the providers without touching them until
     * get().
     */
    public static OrderRequestPresenterFactory create(Provider<ActiveOrderStore> orderServiceProvider, Provider<AppCacheHelper> analyticsProvider, Provider<GoogleApiManager> googleApiManagerProvider, Provider<IRequestsStore> requestsStoreProvider, Provider<Cache> cacheProvider, Provider<EventBus> eventBusProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<LocationProvider> locationProviderProvider) {
        return new OrderRequestPresenterFactory(orderServiceProvider, analyticsProvider, googleApiManagerProvider, requestsStoreProvider, cacheProvider, eventBusProvider, currencyFormatterProvider, locationProviderProvider);
    }
}
