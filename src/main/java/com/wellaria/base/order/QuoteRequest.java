package com.wellaria.base.order;

/**
 * An order request sent only to be priced: the shared request fields, serialized like a delivery
 * request.
 */
public class QuoteRequest extends AbstractOrderRequest {
}
