/*
 * Sets four WalletTopUpActivity fields: a Gson instance, a ContactProvider, a ToastHelper and a
 * CurrencyFormatter. Each dependency is fetched eagerly with get() in injectMembers. All four
 * objects exist once injection returns, and the activity holds them directly rather than as Lazy
 * wrappers.
 */
package com.wellaria.app.wallet.view;

import com.google.gson.Gson;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.ToastHelper;

import dagger.MembersInjector;

public final class WalletTopUpActivity_MembersInjector implements MembersInjector<WalletTopUpActivity> {
  private final javax.inject.Provider<Gson> gsonProvider;
  /**
   * This provider is named after the target field contactProvider2, which injectContactProvider
   * writes.
   */
  private final javax.inject.Provider<ContactProvider> contactProvider2Provider;
  private final javax.inject.Provider<ToastHelper> toastHelperProvider;
  private final javax.inject.Provider<CurrencyFormatter> currencyFormatterProvider;

  public WalletTopUpActivity_MembersInjector(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<ContactProvider> contactProvider2Provider, javax.inject.Provider<ToastHelper> toastHelperProvider, javax.inject.Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.gsonProvider = gsonProvider;
    this.contactProvider2Provider = contactProvider2Provider;
    this.toastHelperProvider = toastHelperProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  public static WalletTopUpActivity_MembersInjector create(javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<ContactProvider> contactProvider2Provider, javax.inject.Provider<ToastHelper> toastHelperProvider, javax.inject.Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new WalletTopUpActivity_MembersInjector(gsonProvider, contactProvider2Provider, toastHelperProvider, currencyFormatterProvider);
  }

  @Override
  public void injectMembers(WalletTopUpActivity instance) {
    // The order of the four calls matters only on failure: if a provider throws, the fields after
    // it stay unset.
    injectGson(instance, gsonProvider.get());
    injectContactProvider(instance, contactProvider2Provider.get());
    injectToastHelper(instance, toastHelperProvider.get());
    injectRepository(instance, currencyFormatterProvider.get());
  }

  public static void injectGson(WalletTopUpActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectContactProvider(WalletTopUpActivity instance,
      ContactProvider contactProvider2) {
    instance.contactProvider2 = contactProvider2;
  }

  public static void injectToastHelper(WalletTopUpActivity instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  /**
   * Despite its name, injectRepository fills currencyFormatter, not a repository.
   */
  public static void injectRepository(WalletTopUpActivity instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }
}
