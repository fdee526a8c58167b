/*
 * Fills four fields of a PurchaseDetailFragment. Settings is fetched from its provider at
 * injection time and stored directly. The PurchaseInfoPresenter, CurrencyFormatter and
 * ErrorProvider are each wrapped in a memoizing DoubleCheck Lazy and resolved only on their first
 * get(). injectMembers writes each field through a static setter, and the setters can also be
 * called on their own to set a single field.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.PurchaseInfoPresenter;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.city.Settings;

import dagger.Lazy;
import dagger.MembersInjector;

public final class PurchaseDetailFragmentInjector implements MembersInjector<com.wellaria.app.history.delivery.view.PurchaseDetailFragment> {
  private final javax.inject.Provider<Settings> settingsProvider;
  private final javax.inject.Provider<PurchaseInfoPresenter> historyProviderProvider;
  private final javax.inject.Provider<CurrencyFormatter> secondaryProviderProvider;
  private final javax.inject.Provider<ErrorProvider> providerProvider;

  public PurchaseDetailFragmentInjector(javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<PurchaseInfoPresenter> historyProviderProvider, javax.inject.Provider<CurrencyFormatter> secondaryProviderProvider, javax.inject.Provider<ErrorProvider> providerProvider) {
    this.settingsProvider = settingsProvider;
    this.historyProviderProvider = historyProviderProvider;
    this.secondaryProviderProvider = secondaryProviderProvider;
    this.providerProvider = providerProvider;
  }

  public static PurchaseDetailFragmentInjector create(javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<PurchaseInfoPresenter> historyProviderProvider, javax.inject.Provider<CurrencyFormatter> secondaryProviderProvider, javax.inject.Provider<ErrorProvider> providerProvider) {
    return new PurchaseDetailFragmentInjector(settingsProvider, historyProviderProvider, secondaryProviderProvider, providerProvider);
  }

  @Override
  public void injectMembers(com.wellaria.app.history.delivery.view.PurchaseDetailFragment instance) {
    // Settings is the only eager dependency. If its provider throws, injection stops here and none
    // of the three Lazy fields are set.
    injectSettings(instance, settingsProvider.get());
    injectHistoryProvider(instance, dagger.internal.DoubleCheck.lazy(historyProviderProvider));
    injectCurrencyFormatter(instance, dagger.internal.DoubleCheck.lazy(secondaryProviderProvider));
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
  }

  public static void injectSettings(PurchaseDetailFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * The provider fields map to targets as follows: historyProviderProvider feeds presenter,
   * secondaryProviderProvider feeds priceFormatter, and providerProvider feeds errorHandler.
   */
  public static void injectHistoryProvider(PurchaseDetailFragment instance,
      Lazy<PurchaseInfoPresenter> historyProvider) {
    instance.presenter = historyProvider;
  }

  public static void injectCurrencyFormatter(PurchaseDetailFragment instance,
      Lazy<CurrencyFormatter> secondaryProvider) {
    instance.priceFormatter = secondaryProvider;
  }

  public static void injectProvider(PurchaseDetailFragment instance,
      Lazy<ErrorProvider> provider) {
    instance.errorHandler = provider;
  }
}
