/*
 * Dagger MembersInjector for DeliveryRequestDetailFragment. It holds one Provider per injected
 * field, and injectMembers writes each dependency into the fragment's fields. Five dependencies
 * are wrapped with DoubleCheck.lazy, so each is created on its first get() and then reused for
 * that fragment. AppPreference and the ViewModel factory are taken from their providers at once.
 * The fragment asks its component for injection in onAttach, which must happen before onCreate
 * reads presenter and viewModelFactory.
 */
package com.wellaria.app.request.delivery.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.request.h.PickupPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RouteRenderer;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.MembersInjector;

public final class DeliveryRequestDetailFragment_MembersInjector implements
        MembersInjector<DeliveryRequestDetailFragment> {
  /**
   * All seven providers are stored as given, and nothing is resolved until injectMembers runs.
   */
  private final javax.inject.Provider<PickupPresenter> presenterProvider;
  private final javax.inject.Provider<ErrorProvider> errorHandlerProvider;
  private final javax.inject.Provider<CurrencyFormatter> orderRendererProvider;
  private final javax.inject.Provider<RouteRenderer> routeRendererProvider;
  private final javax.inject.Provider<OrderTimeStatusBinder> dateTimeBinderProvider;
  private final javax.inject.Provider<AppPreference> appPreferenceProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeliveryRequestDetailFragment_MembersInjector(javax.inject.Provider<PickupPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<CurrencyFormatter> orderRendererProvider, javax.inject.Provider<RouteRenderer> routeRendererProvider, javax.inject.Provider<OrderTimeStatusBinder> dateTimeBinderProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.orderRendererProvider = orderRendererProvider;
    this.routeRendererProvider = routeRendererProvider;
    this.dateTimeBinderProvider = dateTimeBinderProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static DeliveryRequestDetailFragment_MembersInjector create(javax.inject.Provider<PickupPresenter> presenterProvider, javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<CurrencyFormatter> orderRendererProvider, javax.inject.Provider<RouteRenderer> routeRendererProvider, javax.inject.Provider<OrderTimeStatusBinder> dateTimeBinderProvider, javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeliveryRequestDetailFragment_MembersInjector(presenterProvider, errorHandlerProvider, orderRendererProvider, routeRendererProvider, dateTimeBinderProvider, appPreferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryRequestDetailFragment instance) {
    // DoubleCheck.lazy gives a Lazy that calls the provider at most once, under a lock, and
    // returns the same object on every later get(). A separate Lazy is made for each fragment
    // instance injected.
    injectPresenter(instance, dagger.internal.DoubleCheck.lazy(presenterProvider));
    injectErrorHandler(instance, dagger.internal.DoubleCheck.lazy(errorHandlerProvider));
    injectOrderRenderer(instance, dagger.internal.DoubleCheck.lazy(orderRendererProvider));
    injectRouteRenderer(instance, dagger.internal.DoubleCheck.lazy(routeRendererProvider));
    injectDateTimeBinder(instance, dagger.internal.DoubleCheck.lazy(dateTimeBinderProvider));
    // Eager: this provider and the factory's are called during injection, not on first use.
    injectAppPreference(instance, appPreferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

    /**
     * The static setters assign the fields directly. This works because the fields are protected
     * and this class is in the fragment's package.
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
                                            Lazy<OrderTimeStatusBinder> dateTimeBinder) {
        instance.dateTimeBinder = dateTimeBinder;
    }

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
