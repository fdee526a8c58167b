/*
 * Dagger MembersInjector that sets the dialog's presenter field with an OrderPaymentPresenter
 * obtained at once from the provider, with no Lazy wrapper. There is one get() per injection, and
 * the result is stored directly.
 */
package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.OrderPaymentPresenter;

import dagger.MembersInjector;

public final class RouteConfirmDialogMembersInjector implements MembersInjector<RouteConfirmDialog> {
  private final javax.inject.Provider<OrderPaymentPresenter> presenterProvider;

  public RouteConfirmDialogMembersInjector(javax.inject.Provider<OrderPaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static RouteConfirmDialogMembersInjector create(javax.inject.Provider<OrderPaymentPresenter> presenterProvider) {
    return new RouteConfirmDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RouteConfirmDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }


    /**
     * Assigns the protected presenter field directly, which is possible because this class is in
     * the same package.
     */
    public static void injectPresenter(RouteConfirmDialog instance, OrderPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
