package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.OrderTimeFormatter2;
import com.wellaria.app.history.presenter.BaseDeliveryPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.ToastHelper;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Writes each dependency straight into its field; most are Lazy, so they are created only on first
 * get().
 */
public final class DeliveryFragmentMembersInjector<P extends BaseDeliveryPresenter> implements MembersInjector<AbstractDeliveryFragment<P>> {

    /**
     * toastHelper is the only dependency stored directly rather than as a Lazy.
     */
    public static <P extends BaseDeliveryPresenter> void injectToastHelper(AbstractDeliveryFragment<P> instance, ToastHelper toastHelper) {
        instance.toastHelper = toastHelper;
    }

    public static <P extends BaseDeliveryPresenter> void injectContactProvider(AbstractDeliveryFragment<P> instance, Lazy<ContactProvider> contactProvider) {
        instance.contactProvider = contactProvider;
    }

    public static <P extends BaseDeliveryPresenter> void injectProvider(AbstractDeliveryFragment<P> instance, Lazy<ErrorProvider> errorDialogProvider) {
        instance.errorDialogProvider = errorDialogProvider;
    }

    /**
     * The presenter type matches the fragment's type parameter P.
     */
    public static <P extends BaseDeliveryPresenter> void injectPresenter(AbstractDeliveryFragment<P> instance, Lazy<P> presenter) {
        instance.presenter = presenter;
    }

    public static <P extends BaseDeliveryPresenter> void injectDataProvider(AbstractDeliveryFragment<P> instance, Lazy<CurrencyFormatter> moneyFormatterProvider) {
        instance.moneyFormatterProvider = moneyFormatterProvider;
    }

    public static <P extends BaseDeliveryPresenter> void injectRouteProvider(AbstractDeliveryFragment<P> instance, Lazy<RoutesProvider> routesProvider) {
        instance.routesProvider = routesProvider;
    }

    public static <P extends BaseDeliveryPresenter> void injectHistoryHelper(AbstractDeliveryFragment<P> instance, Lazy<OrderTimeFormatter2> historyProvider) {
        instance.historyProvider = historyProvider;
    }

    /**
     * Stores the tracker dependency as a Lazy.
     */
    public static <P extends BaseDeliveryPresenter> void injectQualifiedProvider(AbstractDeliveryFragment<P> instance, Lazy<app.di.factory2.BeepManager> trackerProvider) {
        instance.trackerProvider = trackerProvider;
    }
}
