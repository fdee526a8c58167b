package com.wellaria.app.wallet.view;

import com.google.gson.Gson;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.ToastHelper;

import dagger.MembersInjector;

/**
 * Plain field setters; the objects are provided directly, not through Lazy.
 */
public final class WalletTopUpActivity_MembersInjector implements MembersInjector<WalletTopUpActivity> {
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
   * Sets the currency formatter despite the name.
   */
  public static void injectRepository(WalletTopUpActivity instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }
}
