/*
 * Declares the asynchronous calls for getting a price quote and placing a delivery, each reporting
 * through a callback.
 */
package com.wellaria.base.order;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.data.OrderResult;
import com.wellaria.base.data.Price;

public interface IOrderStore {

    void getPriceQuote(DeliveryRequest deliveryRequest, Callback<Price> callback);

    void requestDelivery(DeliveryRequest deliveryRequest, Callback<OrderResult> callback);
}
