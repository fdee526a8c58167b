package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.PurchaseInfoPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.city.Settings;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Members injector for PurchaseDetailFragment. Each static method assigns one dependency field and
 * nothing else, so the caller decides the order.
 */
public final class PurchaseDetailFragmentInjector implements MembersInjector<com.wellaria.app.history.delivery.view.PurchaseDetailFragment> {
  public static void injectSettings(PurchaseDetailFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Stores a lazy handle rather than a presenter, so no presenter exists until the fragment first
   * calls get on it.
   */
  public static void injectHistoryProvider(PurchaseDetailFragment instance,
      Lazy<PurchaseInfoPresenter> historyProvider) {
    instance.presenter = historyProvider;
  }

  public static void injectSecondaryProvider(PurchaseDetailFragment instance,
      Lazy<CurrencyFormatter> secondaryProvider) {
    instance.priceFormatter = secondaryProvider;
  }

  public static void injectProvider(PurchaseDetailFragment instance,
      Lazy<ErrorProvider> provider) {
    instance.errorHandler = provider;
  }
}
