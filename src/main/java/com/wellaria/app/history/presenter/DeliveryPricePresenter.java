/*
 * Formats up to three money amounts and shows them on a MessageView.
 */
package com.wellaria.app.history.presenter;

import com.wellaria.app.history.delivery.view.MessageView;
import com.wellaria.app.history.delivery.view.MessageViewProxy;
import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.base.presenter.AbstractPresenter;

import dagger.Lazy;

/**
 * The view starts as a MessageViewProxy made here.
 */
public class DeliveryPricePresenter extends AbstractPresenter<MessageView, MessageViewProxy> {

  /**
   * The formatter is resolved on its first use and reused afterwards.
   */
  private final Lazy<CurrencyFormatter> formatterProvider;

  public DeliveryPricePresenter(
      Lazy<CurrencyFormatter> formatterProvider) {
    super(new MessageViewProxy());
    this.formatterProvider = formatterProvider;
  }

  public void updatePrices(double cash, double itemPrice, double totalPrice) {
    // Arguments pass through by position, so totalPrice arrives as cashCollected.
    renderPrices(cash, itemPrice, totalPrice);
  }

  /**
   * For (12.5, 0, 3) there is no error line, a warning with format(3) and a hint with
   * format(12.5). The hint is always shown, even for zero.
   */
  private void renderPrices(double price, double itemPrice, double cashCollected) {
    if (itemPrice > 0) {
      view.showError(formatterProvider.get().format(itemPrice));
    }
    if (cashCollected > 0) {
      view.showWarning(formatterProvider.get().format(cashCollected));
    }
    view.showHint(formatterProvider.get().format(price));
  }
}
