/*
 * Fills the two Lazy fields of an AbstractFailureFragment. injectMembers wraps each
 * javax.inject.Provider in DoubleCheck.lazy and passes the result to a static setter that writes
 * the field directly. No ErrorProvider or PickupFailurePresenter is built during injection: each
 * is obtained on the first get() of its Lazy and reused after that.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.PickupFailurePresenter;
import com.wellaria.arch.provider.ErrorProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class AbstractFailureFragmentInjector implements MembersInjector<AbstractFailureFragment> {
  private final javax.inject.Provider<ErrorProvider> providerProvider;
  private final javax.inject.Provider<PickupFailurePresenter> historyProvider;

  public AbstractFailureFragmentInjector(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<PickupFailurePresenter> historyProvider) {
    this.providerProvider = providerProvider;
    this.historyProvider = historyProvider;
  }

  public static AbstractFailureFragmentInjector create(javax.inject.Provider<ErrorProvider> providerProvider, javax.inject.Provider<PickupFailurePresenter> historyProvider) {
    return new AbstractFailureFragmentInjector(providerProvider, historyProvider);
  }

  @Override
  public void injectMembers(AbstractFailureFragment instance) {
    // A new Lazy is made for each injected fragment; whether two fragments share one object
    // depends on the providers, not on this code.
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    injectHistory(instance, dagger.internal.DoubleCheck.lazy(historyProvider));
  }

  public static void injectProvider(AbstractFailureFragment instance,
      Lazy<ErrorProvider> dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectHistory(AbstractFailureFragment instance,
      Lazy<PickupFailurePresenter> reasonPresenterProvider) {
    instance.reasonPresenterProvider = reasonPresenterProvider;
  }
}
