package com.wellaria.app.request.h;

import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.LocationProvider;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.pickup.IRequestsStore;

import app.listener.AppCacheHelper;

import h.c.d_2;
import h.c.e_2;

import l.a.a;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a new PickupPresenter on each get(); no instance is reused.
 */
public final class PickupPresenter_Factory implements e_2<PickupPresenter> {
    /**
     * Providers are held unresolved; nothing is created until get() is called.
     */
    private final a<ActiveOrderStore> serviceProvider;
    private final a<AppCacheHelper> tracker;
    private final a<GoogleApiManager> googleApiManager;
    private final a<IRequestsStore> requestsStore;
    private final a<Cache> cache;
    private final a<EventBus> eventBus;
    private final a<CurrencyFormatter> priceFormatter;
    private final a<LocationProvider> locationProvider;

    public PickupPresenter_Factory(a<ActiveOrderStore> serviceProvider,
                                   a<AppCacheHelper> tracker,
                                   a<GoogleApiManager> googleApiManager,
                                   a<IRequestsStore> requestsStore, a<Cache> cache,
                                   a<EventBus> eventBus,
                                   a<CurrencyFormatter> priceFormatter,
                                   a<LocationProvider> locationProvider) {
        this.serviceProvider = serviceProvider;
        this.tracker = tracker;
        this.googleApiManager = googleApiManager;
        this.requestsStore = requestsStore;
        this.cache = cache;
        this.eventBus = eventBus;
        this.priceFormatter = priceFormatter;
        this.locationProvider = locationProvider;
    }

    /**
     * Static entry point with the same argument order as the constructor; no validation is done
     * here.
     */
    public static PickupPresenter_Factory create(a<ActiveOrderStore> serviceProvider,
                                                 a<AppCacheHelper> tracker,
                                                 a<GoogleApiManager> googleApiManager,
                                                 a<IRequestsStore> requestsStore,
                                                 a<Cache> cache,
                                                 a<EventBus> eventBus,
                                                 a<CurrencyFormatter> priceFormatter,
                                                 a<LocationProvider> locationProvider) {
        return new PickupPresenter_Factory(serviceProvider, tracker, googleApiManager,
                requestsStore, cache, eventBus, priceFormatter, locationProvider);
    }

    @Override
    public PickupPresenter get() {
        // Store, tracker and Google API are resolved now, once per presenter; the other five are
        // wrapped by d_2.a and passed as providers, so the presenter resolves them only when it
        // calls get() on them.
        return new PickupPresenter(serviceProvider.get(), tracker.get(),
                googleApiManager.get(), d_2.a(requestsStore),
                d_2.a(cache), d_2.a(eventBus),
                d_2.a(priceFormatter), d_2.a(locationProvider));
    }
}
