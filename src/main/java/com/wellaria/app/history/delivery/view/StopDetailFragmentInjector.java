package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.OrderTimeFormatter2;
import com.wellaria.app.history.presenter.DeliveryDetailPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.arch.provider.routes.RoutesProvider;
import com.wellaria.base.history.status.StopDetail;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.ToastHelper;

import app.di.factory2.BeepManager;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Stop detail is injected lazily, so it is only resolved on first access. The fields the stop
 * screen shares with the delivery screen are set under the names the component calls, through
 * DeliveryFragmentMembersInjector.
 */
public final class StopDetailFragmentInjector implements MembersInjector<StopDetailFragment> {
  private final javax.inject.Provider<StopDetail> stopDetailProvider;

  public StopDetailFragmentInjector(javax.inject.Provider<StopDetail> stopDetailProvider) {
    this.stopDetailProvider = stopDetailProvider;
  }

  public static StopDetailFragmentInjector create(javax.inject.Provider<StopDetail> stopDetailProvider) {
    return new StopDetailFragmentInjector(stopDetailProvider);
  }

  @Override
  public void injectMembers(StopDetailFragment instance) {
    injectStopDetail(instance, dagger.internal.DoubleCheck.lazy(stopDetailProvider));
  }

  public static void injectStopDetail(StopDetailFragment instance, Lazy<StopDetail> stopDetail) {
    instance.stopDetail = stopDetail;
  }

  public static void injectToastHelper(StopDetailFragment instance, ToastHelper toastHelper) {
    DeliveryFragmentMembersInjector.injectToastHelper(instance, toastHelper);
  }

  public static void injectHistoryStore(StopDetailFragment instance, Lazy<OrderTimeFormatter2> historyProvider) {
    DeliveryFragmentMembersInjector.injectHistoryHelper(instance, historyProvider);
  }

  public static void injectContactProvider(StopDetailFragment instance, Lazy<ContactProvider> contactProvider) {
    DeliveryFragmentMembersInjector.injectContactProvider(instance, contactProvider);
  }

  public static void injectRouteProvider(StopDetailFragment instance, Lazy<RoutesProvider> routesProvider) {
    DeliveryFragmentMembersInjector.injectRouteProvider(instance, routesProvider);
  }

  public static void injectCurrencyFormatter(StopDetailFragment instance, Lazy<CurrencyFormatter> currencyFormatter) {
    DeliveryFragmentMembersInjector.injectDataProvider(instance, currencyFormatter);
  }

  public static void injectPresenter(StopDetailFragment instance, Lazy<DeliveryDetailPresenter> presenter) {
    DeliveryFragmentMembersInjector.injectPresenter(instance, presenter);
  }

  public static void injectErrorProvider(StopDetailFragment instance, Lazy<ErrorProvider> errorProvider) {
    DeliveryFragmentMembersInjector.injectProvider(instance, errorProvider);
  }

  public static void injectBeepManager(StopDetailFragment instance, Lazy<BeepManager> beepManager) {
    DeliveryFragmentMembersInjector.injectQualifiedProvider(instance, beepManager);
  }
}
