/*
 * Declares the order-history operations that LocalHistoryStore and RemoteHistoryStore both
 * implement: history lists, single-order detail, and per-order actions such as rating, cancelling,
 * rejecting, pickup, completion, tipping, dispatch and tracking. Callers choose an implementation
 * and read the outcome only from the typed Callback. The callback may be called before the method
 * returns, as LocalHistoryStore does for its unsupported actions, or later when a network response
 * arrives, as RemoteHistoryStore does.
 */
package com.wellaria.base.history;

import com.wellaria.base.order.VanOrder;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.history.PolymorphicOrder;
import com.wellaria.base.data.Nearby;
import com.wellaria.base.data.DriverLocation;
import com.wellaria.base.data.Rating;
import com.wellaria.base.data.Share;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Order-history operations, with every result or error delivered through a Callback rather
 * than a return value or a thrown exception.
 */
public interface IHistoryStore{

    /**
     * RemoteHistoryStore passes offset, req and fields unchanged to the server, while
     * LocalHistoryStore ignores offset and req.
     */
    void getHistory(int offset,
                    int req,
                    List<String> fields,
                    Callback<PolymorphicOrder> callback);

    /**
     * RemoteHistoryStore hands the boolean to the provider's putHistory as its refresh flag and
     * never sends it to the server; LocalHistoryStore drops it.
     */
    void getHistory(int offset,
                    int req,
                    List<String> fields,
                    boolean done,
                    Callback<PolymorphicOrder> callback);

    void getDetail(String orderId,
                   String orderType,
                   Callback<VanOrder> callback);

    void rateOrder(String orderId,
                   String orderType,
                   Float rating,
                   String feedback,
                   Callback<Rating> callback);

    void cancelOrder(String orderId, Callback<NoOpResult> callback);

    /**
     * The location may be null; RemoteHistoryStore then sends null for both latitude and
     * longitude.
     */
    void rejectOrder(String orderId,
                     LatLng location,
                     Callback<NoOpResult> callback);

    void pickUpItem(String orderId,
                    LatLng location,
                    Callback<NoOpResult> callback);

    void completeOrder(String orderId,
                       LatLng location,
                       Callback<NoOpResult> callback);

    void tipOrder(String orderId,
                  int amount,
                  Callback<NoOpResult> callback);

    void getNearbyVehicles(String orderId,
                           LatLng retrieve,
                           Integer count,
                           Integer speed,
                           Callback<Nearby> callback);

    void dispatchToAll(String orderId, Callback<NoOpResult> callback);

    void markClientCalled(String orderId, Callback<NoOpResult> callback);

    void getTrackingLink(String orderId, Callback<Share> callback);

    void getDriverLocation(String orderId, Callback<DriverLocation> callback);
}
