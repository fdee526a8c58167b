/*
 * Dagger MembersInjector that fills the dependency fields of AbstractDeliveryFragment for any
 * presenter type P. It is built with one javax.inject.Provider per field. injectMembers resolves
 * the toast helper at once and wraps every other provider in DoubleCheck.lazy, so those objects
 * are created on the first Lazy.get() and then reused by that Lazy. The static inject methods
 * assign the fragment's fields directly, so those fields must be visible from this package.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.OrderTimeStatusBinder;
import com.wellaria.app.history.presenter.BaseDeliveryPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.ToastHelper;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Generic in P so that a single injector class serves each concrete delivery fragment, whatever
 * its presenter type.
 */
public final class DeliveryFragmentMembersInjector<P extends BaseDeliveryPresenter> implements MembersInjector<AbstractDeliveryFragment<P>> {
  private final javax.inject.Provider<ToastHelper> toastHelperProvider;
  private final javax.inject.Provider<ContactProvider> contactProviderProvider;
  private final javax.inject.Provider<ErrorProvider> providerProvider;
  private final javax.inject.Provider<P> presenterProvider;
  private final javax.inject.Provider<CurrencyFormatter> dataProviderProvider;
  private final javax.inject.Provider<RoutesProvider> routeProviderProvider;
  private final javax.inject.Provider<OrderTimeStatusBinder> historyHelperProvider;
  private final javax.inject.Provider<app.di.factory2.BeepManager> qualifiedProviderProvider;

  public DeliveryFragmentMembersInjector(javax.inject.Provider<ToastHelper> toastHelperProvider, javax.inject.Provider<ContactProvider> contactProviderProvider, javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<P> presenterProvider, javax.inject.Provider<CurrencyFormatter> dataProviderProvider, javax.inject.Provider<RoutesProvider> routeProviderProvider, javax.inject.Provider<OrderTimeStatusBinder> historyHelperProvider, javax.inject.Provider<app.di.factory2.BeepManager> qualifiedProviderProvider) {
    this.toastHelperProvider = toastHelperProvider;
    this.contactProviderProvider = contactProviderProvider;
    this.providerProvider = providerProvider;
    this.presenterProvider = presenterProvider;
    this.dataProviderProvider = dataProviderProvider;
    this.routeProviderProvider = routeProviderProvider;
    this.historyHelperProvider = historyHelperProvider;
    this.qualifiedProviderProvider = qualifiedProviderProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the eight providers in the same order.
   */
  public static <P extends BaseDeliveryPresenter> DeliveryFragmentMembersInjector<P> create(javax.inject.Provider<ToastHelper> toastHelperProvider, javax.inject.Provider<ContactProvider> contactProviderProvider, javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<P> presenterProvider, javax.inject.Provider<CurrencyFormatter> dataProviderProvider, javax.inject.Provider<RoutesProvider> routeProviderProvider, javax.inject.Provider<OrderTimeStatusBinder> historyHelperProvider, javax.inject.Provider<app.di.factory2.BeepManager> qualifiedProviderProvider) {
    return new DeliveryFragmentMembersInjector<>(toastHelperProvider, contactProviderProvider, providerProvider, presenterProvider, dataProviderProvider, routeProviderProvider, historyHelperProvider, qualifiedProviderProvider);
  }

  @Override
  public void injectMembers(AbstractDeliveryFragment<P> instance) {
    // Only the toast helper is obtained during injection. If its provider throws, none of the
    // later fields are assigned.
    injectToastHelper(instance, toastHelperProvider.get());
    // Each injection creates a fresh Lazy wrapper. Whether two fragments end up sharing one object
    // depends on what the underlying provider returns.
    injectContactProvider(instance, dagger.internal.DoubleCheck.lazy(contactProviderProvider));
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    // The presenter of type P is not created until the fragment first calls presenter.get().
    injectPresenter(instance, dagger.internal.DoubleCheck.lazy(presenterProvider));
    injectDataProvider(instance, dagger.internal.DoubleCheck.lazy(dataProviderProvider));
    injectRouteProvider(instance, dagger.internal.DoubleCheck.lazy(routeProviderProvider));
    injectHistoryHelper(instance, dagger.internal.DoubleCheck.lazy(historyHelperProvider));
    injectQualifiedProvider(instance, dagger.internal.DoubleCheck.lazy(qualifiedProviderProvider));
  }


    public static <P extends BaseDeliveryPresenter> void injectToastHelper(AbstractDeliveryFragment<P> instance, ToastHelper toastHelper) {
        instance.toastHelper = toastHelper;
    }

    public static <P extends BaseDeliveryPresenter> void injectContactProvider(AbstractDeliveryFragment<P> instance, Lazy<ContactProvider> contactProvider) {
        instance.contactProvider = contactProvider;
    }

    /**
     * The ErrorProvider lazy goes into the field errorDialogProvider, despite the method name.
     */
    public static <P extends BaseDeliveryPresenter> void injectProvider(AbstractDeliveryFragment<P> instance, Lazy<ErrorProvider> errorDialogProvider) {
        instance.errorDialogProvider = errorDialogProvider;
    }

    public static <P extends BaseDeliveryPresenter> void injectPresenter(AbstractDeliveryFragment<P> instance, Lazy<P> presenter) {
        instance.presenter = presenter;
    }

    /**
     * The CurrencyFormatter lazy goes into moneyFormatterProvider.
     */
    public static <P extends BaseDeliveryPresenter> void injectDataProvider(AbstractDeliveryFragment<P> instance, Lazy<CurrencyFormatter> moneyFormatterProvider) {
        instance.moneyFormatterProvider = moneyFormatterProvider;
    }

    public static <P extends BaseDeliveryPresenter> void injectRouteProvider(AbstractDeliveryFragment<P> instance, Lazy<RoutesProvider> routesProvider) {
        instance.routesProvider = routesProvider;
    }

    /**
     * The OrderTimeStatusBinder lazy goes into historyProvider.
     */
    public static <P extends BaseDeliveryPresenter> void injectHistoryHelper(AbstractDeliveryFragment<P> instance, Lazy<OrderTimeStatusBinder> historyProvider) {
        instance.historyProvider = historyProvider;
    }

    /**
     * The BeepManager lazy goes into trackerProvider.
     */
    public static <P extends BaseDeliveryPresenter> void injectQualifiedProvider(AbstractDeliveryFragment<P> instance, Lazy<app.di.factory2.BeepManager> trackerProvider) {
        instance.trackerProvider = trackerProvider;
    }
}
