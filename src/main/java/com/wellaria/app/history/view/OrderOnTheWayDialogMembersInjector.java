package com.wellaria.app.history.view;

import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.history.IDeliveryStore;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Sets the lazy providers the dialog reads only when a request starts or fails.
 */
public final class OrderOnTheWayDialogMembersInjector implements MembersInjector<OrderOnTheWayDialog> {
    /**
     * Stores the lazy handle itself; the error provider is resolved on the first failure.
     */
    public static void injectErrorHandler(OrderOnTheWayDialog orderOnTheWayDialog, Lazy<ErrorProvider> lazy) {
        orderOnTheWayDialog.errorHandlerProvider = lazy;
    }

    public static void injectDeliveryStore(OrderOnTheWayDialog orderOnTheWayDialog, Lazy<IDeliveryStore> lazy) {
        orderOnTheWayDialog.deliveryStoreProvider = lazy;
    }
}
