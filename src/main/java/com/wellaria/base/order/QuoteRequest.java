package com.wellaria.base.order;

/**
 * A request for a price quote: the order as it would be placed, sent through the same serializer
 * as the order itself.
 */
public class QuoteRequest extends AbstractOrderRequest {
}
