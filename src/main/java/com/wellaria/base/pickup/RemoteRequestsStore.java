/*
 * Fetches pickup requests and order details from the RequestApi and posts pickups, passing each
 * asynchronous result to the shared Callback type. Each call resolves the lazily provided API and
 * enqueues the request. The matching onResponse or onFailure then forwards the body or the
 * throwable. Sort and filter preferences are not stored: the getters return fixed defaults and the
 * setters only log a warning.
 */
package com.wellaria.base.pickup;

import android.location.Location;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.RequestApi;
import com.wellaria.base.history.PolymorphicOrder;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.OrderRequest;
import com.wellaria.base.order.VanOrder;

import okhttp3.ResponseBody;

import java.util.List;

import timber.log.Timber;

import javax.inject.Inject;

import retrofit2.Response;

public class RemoteRequestsStore implements IRequestsStore {

    /**
     * Dagger's Lazy builds the API on the first get() and returns the same instance afterwards.
     */
    private final Lazy<RequestApi> api;

    @Inject
    public RemoteRequestsStore(Lazy<RequestApi> api) {
        this.api = api;
    }

    @Override
    public void getRequests(final Callback<List<OrderRequest>> callback) {
        api.get().getRequests().enqueue(new ApiCallback<PolymorphicOrder>() {
            @Override
            public void onResponse(Response<PolymorphicOrder> response) {
                // Unwraps the order list from the PolymorphicOrder envelope, so callers receive
                // List<OrderRequest> and not the wrapper.
                callback.onSuccess(response.body().getOrderList());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });

    }

    @Override
    public void getVanOrderRequest(String orderId, final Callback<VanOrder> callback) {
        api.get().getVanOrderRequest(orderId).enqueue(new ApiCallback<VanOrder>() {
            @Override
            public void onResponse(Response<VanOrder> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void getRouteOrderRequest(String orderId, final Callback<RouteOrder> callback) {
        api.get().getRouteOrderRequest(orderId).enqueue(new ApiCallback<RouteOrder>() {
            @Override
            public void onResponse(Response<RouteOrder> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void pickup(String orderId, Location location, final Callback<NoOpResult> callback) {
        // Boxed Double so that a missing location sends null for both coordinates instead of
        // reading from a null object.
        Double lat = location == null ? null : location.getLatitude();
        Double lng = location == null ? null : location.getLongitude();
        api.get().pickup(orderId, lat, lng).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                // The response body is never read.
                callback.onSuccess(new NoOpResult());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public int getPickupSortOption() {
        Timber.w("This store does not keep the sort option");
        // 0 matches the default order that the interface documents.
        return 0;
    }

    @Override
    public void setPickupSortOption(int sortOption) {
        Timber.w("This store does not keep the sort option");
    }

    @Override
    public String getPickupFilterOption() {
        Timber.w("This store does not keep the filter option");
        // "UNDEFINED" is the interface's value for no district filter.
        return "UNDEFINED";
    }

    @Override
    public void setPickupFilterOption(String filterOption) {
        Timber.w("This store does not keep the filter option");
    }
}
