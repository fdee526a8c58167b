/*
 * Dagger factory that builds a new PickupPresenter on each get(), using eight providers given at
 * construction. create is a static shorthand for the constructor; neither of them resolves any
 * provider. The argument order in get() must match the presenter constructor: order store,
 * tracker, Google API, requests store, cache, event bus, price formatter, location provider.
 */
package com.wellaria.app.request.h;

import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.pickup.IRequestsStore;

import app.listener.AppCacheHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PickupPresenter_Factory implements Factory<PickupPresenter> {
    /**
     * Supplies the ActiveOrderStore that the presenter receives as orderService.
     */
    private final Provider<ActiveOrderStore> serviceProvider;
    private final Provider<AppCacheHelper> tracker;
    private final Provider<GoogleApiManager> googleApiManager;
    private final Provider<IRequestsStore> requestsStore;
    private final Provider<Cache> cache;
    private final Provider<EventBus> eventBus;
    private final Provider<CurrencyFormatter> priceFormatter;
    private final Provider<LocationProvider> locationProvider;

    /**
     * The providers are only stored here; none is called, so building the factory creates no
     * dependency.
     */
    public PickupPresenter_Factory(Provider<ActiveOrderStore> serviceProvider,
                                   Provider<AppCacheHelper> tracker,
                                   Provider<GoogleApiManager> googleApiManager,
                                   Provider<IRequestsStore> requestsStore, Provider<Cache> cache,
                                   Provider<EventBus> eventBus,
                                   Provider<CurrencyFormatter> priceFormatter,
                                   Provider<LocationProvider> locationProvider) {
        this.serviceProvider = serviceProvider;
        this.tracker = tracker;
        this.googleApiManager = googleApiManager;
        this.requestsStore = requestsStore;
        this.cache = cache;
        this.eventBus = eventBus;
        this.priceFormatter = priceFormatter;
        this.locationProvider = locationProvider;
    }

    public static PickupPresenter_Factory create(Provider<ActiveOrderStore> serviceProvider,
                                                 Provider<AppCacheHelper> tracker,
                                                 Provider<GoogleApiManager> googleApiManager,
                                                 Provider<IRequestsStore> requestsStore,
                                                 Provider<Cache> cache,
                                                 Provider<EventBus> eventBus,
                                                 Provider<CurrencyFormatter> priceFormatter,
                                                 Provider<LocationProvider> locationProvider) {
        // Equivalent to calling the constructor, with the arguments in the same order.
        return new PickupPresenter_Factory(serviceProvider, tracker, googleApiManager,
                requestsStore, cache, eventBus, priceFormatter, locationProvider);
    }

    /**
     * get() makes a new DoubleCheck.lazy wrapper on each call, and each wrapper keeps its first
     * value. One presenter therefore sees a single instance per lazy dependency, while separate
     * presenters resolve their own unless the provider itself returns a shared instance.
     */
    @Override
    public PickupPresenter get() {
        // Store, tracker and Google API are resolved now, once per presenter; the other five are
        // wrapped by DoubleCheck.lazy and passed as providers, so the presenter resolves them only when it
        // calls get() on them.
        return new PickupPresenter(serviceProvider.get(), tracker.get(),
                googleApiManager.get(), DoubleCheck.lazy(requestsStore),
                DoubleCheck.lazy(cache), DoubleCheck.lazy(eventBus),
                DoubleCheck.lazy(priceFormatter), DoubleCheck.lazy(locationProvider));
    }
}
