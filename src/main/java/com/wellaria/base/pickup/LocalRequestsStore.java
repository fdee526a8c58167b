/*
 * Device-side IRequestsStore. The request-fetching and pickup calls fail at once through their
 * callback with UnsupportedOperationException. The sort and filter choices are read from and
 * written to SharedPreferences under two fixed keys. Setters use apply(), so the in-memory value
 * changes immediately and is written to disk in the background, and a get right after a set sees
 * the new value.
 */
package com.wellaria.base.pickup;

import android.content.SharedPreferences;
import android.location.Location;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;

import java.util.List;

/**
 * What the device keeps about the request list: the driver's sort and district filter, so that
 * the list opens as it was left. Requests themselves are only had from the server.
 */
public class LocalRequestsStore implements IRequestsStore {

    /**
     * These key strings must stay unchanged, or values saved earlier are no longer found and the
     * defaults return.
     */
    private static final String KEY_PICKUP_SORT_OPTION = "key_pickup_sort_option";
    private static final String KEY_PICKUP_FILTER_OPTION = "key_pickup_filter_option";

    private final SharedPreferences preferences;

    public LocalRequestsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void getRequests(Callback<List<OrderRequest>> callback) {
        // The failure is delivered synchronously, on the caller's thread, before this method
        // returns. onSuccess is never called.
        callback.onFailure(new UnsupportedOperationException("Requests are not kept on the device"));
    }

    @Override
    public void getVanOrderRequest(String orderId, Callback<VanOrder> callback) {
        callback.onFailure(new UnsupportedOperationException("Requests are not kept on the device"));
    }

    @Override
    public void getRouteOrderRequest(String orderId, Callback<RouteOrder> callback) {
        callback.onFailure(new UnsupportedOperationException("Requests are not kept on the device"));
    }

    @Override
    public void pickup(String orderId, Location location, Callback<NoOpResult> callback) {
        // Neither orderId nor location is used. Every call ends in onFailure.
        callback.onFailure(new UnsupportedOperationException("Taking a request needs the server"));
    }

    @Override
    public int getPickupSortOption() {
        // Returns 0 when no sort option has been saved yet.
        return preferences.getInt(KEY_PICKUP_SORT_OPTION, 0);
    }

    @Override
    public void setPickupSortOption(int sortOption) {
        preferences.edit().putInt(KEY_PICKUP_SORT_OPTION, sortOption).apply();
    }

    @Override
    public String getPickupFilterOption() {
        // "UNDEFINED" is returned when no filter was saved. Passing null to setPickupFilterOption
        // removes the key, as SharedPreferences.Editor.putString does, so this default comes back.
        return preferences.getString(KEY_PICKUP_FILTER_OPTION, "UNDEFINED");
    }

    @Override
    public void setPickupFilterOption(String filterOption) {
        preferences.edit().putString(KEY_PICKUP_FILTER_OPTION, filterOption).apply();
    }
}
