package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.DeliveryPricePresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injector for DeliveryConfirmationDialog. It sets an error provider handle and a price presenter
 * handle, both lazy.
 */
public final class DeliveryConfirmationDialogInjector implements MembersInjector<DeliveryConfirmationDialog> {
  public static void injectProvider(DeliveryConfirmationDialog instance,
      Lazy<ErrorProvider> dataProvider) {
    instance.dataProvider = dataProvider;
  }

  /**
   * Holds the presenter as a lazy handle until the dialog first needs it.
   */
  public static void injectHistory(DeliveryConfirmationDialog instance,
      Lazy<DeliveryPricePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
