/*
 * Maps the JSON "id" of an order response onto orderId, which getId returns as is.
 */
package com.wellaria.base.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResult {

    @SerializedName(value = "id")
    @Expose
    private String orderId;

    public OrderResult() {
    }

    public String getId() {
        return orderId;
    }
}
