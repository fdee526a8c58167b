/*
 * Wraps a list of OrderRequest items in one Serializable object that can grow by appending further
 * lists.
 */
package com.wellaria.base.history;

import com.wellaria.base.order.OrderRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PolymorphicOrder implements Serializable {
    private List<OrderRequest> orderList = new ArrayList<>();

    public PolymorphicOrder() {
    }

    public PolymorphicOrder(List<OrderRequest> orderList) {
        // Keeps the caller's list itself, not a copy, so addItems later appends to that list and
        // it must accept additions.
        this.orderList = orderList;
    }

    public List<OrderRequest> getOrderList() {
        return orderList;
    }

    public void addItems(List<OrderRequest> orderList){
        this.orderList.addAll(orderList);
    }

    @Override
    public String toString() {
        return "PolymorphicOrder{" +
                "orderList=" + orderList +
                '}';
    }
}
