/*
 * Fills OrderOnTheWayDialog's error provider and delivery store fields with lazy handles, so
 * neither dependency is created until the dialog first calls get() on it.
 */
package com.wellaria.app.history.view;

import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.history.IDeliveryStore;

import dagger.Lazy;
import dagger.MembersInjector;

public final class OrderOnTheWayDialogMembersInjector implements MembersInjector<OrderOnTheWayDialog> {
  private final javax.inject.Provider<ErrorProvider> errorHandlerProvider;
  private final javax.inject.Provider<IDeliveryStore> deliveryStoreProvider;

  public OrderOnTheWayDialogMembersInjector(javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<IDeliveryStore> deliveryStoreProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
  }

  public static OrderOnTheWayDialogMembersInjector create(javax.inject.Provider<ErrorProvider> errorHandlerProvider, javax.inject.Provider<IDeliveryStore> deliveryStoreProvider) {
    return new OrderOnTheWayDialogMembersInjector(errorHandlerProvider, deliveryStoreProvider);
  }

  @Override
  public void injectMembers(OrderOnTheWayDialog instance) {
    // Each call wraps the providers in new DoubleCheck Lazy objects. Each one creates its value on
    // the first get() and reuses it afterwards.
    injectErrorHandler(instance, dagger.internal.DoubleCheck.lazy(errorHandlerProvider));
    injectDeliveryStore(instance, dagger.internal.DoubleCheck.lazy(deliveryStoreProvider));
  }

    /**
     * Both static setters write the fields directly. The order of the two calls above does not
     * matter, since neither setter reads the other field.
     */
    public static void injectErrorHandler(OrderOnTheWayDialog orderOnTheWayDialog, Lazy<ErrorProvider> lazy) {
        orderOnTheWayDialog.errorHandlerProvider = lazy;
    }

    public static void injectDeliveryStore(OrderOnTheWayDialog orderOnTheWayDialog, Lazy<IDeliveryStore> lazy) {
        orderOnTheWayDialog.deliveryStoreProvider = lazy;
    }
}
