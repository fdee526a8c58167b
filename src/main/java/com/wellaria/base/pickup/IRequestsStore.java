package com.wellaria.base.pickup;

import android.location.Location;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;

import java.util.List;

/**
 * Asynchronous access to order requests. Each call reports through its callback with either
 * onSuccess or onFailure.
 */
public interface IRequestsStore {

    void getRequests(Callback<List<OrderRequest>> callback);

    void getVanOrderRequest(String orderId, Callback<VanOrder> callback);

    void getRouteOrderRequest(String orderId, Callback<RouteOrder> callback);

    /**
     * latLng may be null; RemoteRequestsStore then sends null for both coordinates.
     */
    void pickup(String orderId, Location location, Callback<NoOpResult> callback);

    /**
     * How the driver last sorted the request list (0 is the default order).
     */
    int getPickupSortOption();

    void setPickupSortOption(int sortOption);

    /**
     * The district the driver last filtered the request list by ("UNDEFINED" for none).
     */
    String getPickupFilterOption();

    void setPickupFilterOption(String filterOption);

}
