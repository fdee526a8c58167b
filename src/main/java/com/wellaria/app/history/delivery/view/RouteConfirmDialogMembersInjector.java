package com.wellaria.app.history.delivery.view;

import com.wellaria.app.history.presenter.OrderPaymentPresenter;

import dagger.MembersInjector;

/**
 * Sets the presenter field directly; the field is protected for this.
 */
public final class RouteConfirmDialogMembersInjector implements MembersInjector<RouteConfirmDialog> {

    public static void injectPresenter(RouteConfirmDialog instance, OrderPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
