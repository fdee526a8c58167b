package com.wellaria.app.history.view;

import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.history.IDeliveryStore;

import h.a;
import h.b;

/**
 * Sets the lazy providers the dialog reads only when a request starts or fails.
 */
public final class OrderOnTheWayDialogMembersInjector implements b<OrderOnTheWayDialog> {
    /**
     * Stores the lazy handle itself; the error provider is resolved on the first failure.
     */
    public static void injectErrorHandler(OrderOnTheWayDialog orderOnTheWayDialog, a<ErrorProvider> lazy) {
        orderOnTheWayDialog.errorHandlerProvider = lazy;
    }

    public static void injectDeliveryStore(OrderOnTheWayDialog orderOnTheWayDialog, a<IDeliveryStore> lazy) {
        orderOnTheWayDialog.deliveryStoreProvider = lazy;
    }
}
