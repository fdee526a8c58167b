package com.wellaria.app.request.delivery.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.app.history.OrderTimeFormatter2;
import com.wellaria.app.request.h.PickupPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RouteRenderer;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Sets each dependency of the fragment; the fields are non-private so these static setters can
 * write them.
 */
public final class DeliveryRequestDetailFragment_MembersInjector implements
        MembersInjector<DeliveryRequestDetailFragment> {
    /**
     * Most dependencies are held as providers and are fetched with get() at the point of use.
     */
    public static void injectPresenter(DeliveryRequestDetailFragment instance,
                                       Lazy<PickupPresenter> presenter) {
        instance.presenter = presenter;
    }

    public static void injectErrorHandler(DeliveryRequestDetailFragment instance,
                                          Lazy<ErrorProvider> errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectOrderRenderer(DeliveryRequestDetailFragment instance,
                                           Lazy<CurrencyFormatter> orderRenderer) {
        instance.orderRenderer = orderRenderer;
    }

    public static void injectRouteRenderer(DeliveryRequestDetailFragment instance,
                                           Lazy<RouteRenderer> routeRenderer) {
        instance.routeRenderer = routeRenderer;
    }

    public static void injectDateTimeBinder(DeliveryRequestDetailFragment instance,
                                            Lazy<OrderTimeFormatter2> dateTimeBinder) {
        instance.dateTimeBinder = dateTimeBinder;
    }

    /**
     * Preference and factory are set directly rather than as providers, so they must exist when
     * injection runs.
     */
    public static void injectAppPreference(DeliveryRequestDetailFragment instance,
            AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectViewModelFactory(
            DeliveryRequestDetailFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
