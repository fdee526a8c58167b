package com.wellaria.base.order;

import com.nornefen.app.arch.ResultCallback;
import com.nornefen.app.data.schema.OrderResult;
import com.nornefen.app.data.schema.Price;

/**
 * Order operations whose results come back through callbacks.
 */
public interface IOrderStore {

    void getPriceQuote(DeliveryRequest deliveryRequest, ResultCallback<Price> callback);

    void requestDelivery(DeliveryRequest deliveryRequest, ResultCallback<OrderResult> callback);
}
