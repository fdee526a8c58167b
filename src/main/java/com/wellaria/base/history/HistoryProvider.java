/*
 * Keeps fetched history orders in memory, keyed by order id. Whole pages and single van or route
 * orders all go through put. The readers then filter the map by status, by id and type, or by
 * route id. Every access to the map holds the provider's lock.
 */
package com.wellaria.base.history;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The driver's order history as last fetched, kept in memory in the order the server listed it,
 * so that the local stores can show it again without the network.
 */
public class HistoryProvider {

    /**
     * LinkedHashMap keeps the order of first insertion. Putting an existing id again replaces the
     * value without moving it, so a refreshed order keeps its old position.
     */
    private final Map<String, OrderRequest> orders = new LinkedHashMap<>();

    /**
     * The configuration is asked for nothing yet; the graph builds the provider from it.
     */
    public HistoryProvider(AppConfiguration configuration) {
    }

    /**
     * Keeps a page of history; a refresh first forgets what was kept before. A null page keeps
     * nothing.
     */
    public synchronized void putHistory(PolymorphicOrder history, boolean isRefresh) {
        // The map is cleared before anything is added, so a refresh with a null page leaves the
        // history empty.
        if (isRefresh) {
            orders.clear();
        }
        if (history != null && history.getOrderList() != null) {
            for (OrderRequest order : history.getOrderList()) {
                put(order);
            }
        }
    }

    public synchronized void putHistory(VanOrder order) {
        put(order);
    }

    public synchronized void putHistory(RouteOrder order) {
        put(order);
    }

    /**
     * Hands back every kept order whose status is one of the given ones (all of them when none
     * is given), in the order they were listed.
     */
    public void getVanHistory(List<String> statuses, Callback<PolymorphicOrder> callback) {
        final List<OrderRequest> result = new ArrayList<>();
        // The list is built under the lock, but the callback runs only after the lock is released,
        // so a slow callback does not hold the lock.
        synchronized (this) {
            for (OrderRequest order : orders.values()) {
                // With statuses [A, B], a van order with status A is kept and a route order with
                // status C is not. An order of any other type has a null status, so it is dropped
                // unless the list itself contains null.
                if (statuses == null || statuses.isEmpty() || statuses.contains(statusOf(order))) {
                    result.add(order);
                }
            }
        }
        callback.onSuccess(new PolymorphicOrder(result));
    }

    /**
     * The kept van order with this id and type (any type when none is given), or null.
     */
    public synchronized VanOrder getVanHistory(String orderId, String orderType) {
        final OrderRequest order = orders.get(orderId);
        // Van and route orders share one map, so an id held by a route order returns null here
        // instead of failing the cast.
        if (order instanceof VanOrder
                && (orderType == null || orderType.equals(order.getOrderType()))) {
            return (VanOrder) order;
        }
        return null;
    }

    public synchronized RouteOrder getRouteHistory(String routeId) {
        final OrderRequest order = orders.get(routeId);
        return order instanceof RouteOrder ? (RouteOrder) order : null;
    }

    private void put(OrderRequest order) {
        if (order != null && order.getOrderId() != null) {
            orders.put(order.getOrderId(), order);
        }
    }

    private static String statusOf(OrderRequest order) {
        if (order instanceof VanOrder) {
            return ((VanOrder) order).getOrderStatus();
        }
        if (order instanceof RouteOrder) {
            return ((RouteOrder) order).getStatus();
        }
        return null;
    }
}
