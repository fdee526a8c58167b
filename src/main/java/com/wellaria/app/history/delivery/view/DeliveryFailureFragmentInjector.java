package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.DeliveryFailurePresenter;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injector for DeliveryFailureFragment. It assigns only the lazy presenter handle.
 */
public final class DeliveryFailureFragmentInjector implements MembersInjector<DeliveryFailureFragment> {
  public static void injectHistory(DeliveryFailureFragment instance,
      Lazy<DeliveryFailurePresenter> historyProvider) {
    instance.presenter = historyProvider;
  }
}
