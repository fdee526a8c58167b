package com.wellaria.base.history;

import com.nornefen.app.arch.ResultCallback2;
import com.wellaria.base.history.PolymorphicOrder;
import com.nornefen.app.arch.launcher.model.Nearby;
import com.nornefen.app.data.schema.DriverLocation;
import com.wellaria.base.data.Rating;
import com.nornefen.app.data.schema.Share;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Order-history operations, with every result or error delivered through a ResultCallback2 rather
 * than a return value or a thrown exception.
 */
public interface IHistoryStore{

    void getHistory(int offset,
                    int req,
                    List<String> fields,
                    ResultCallback2<PolymorphicOrder> callback);

    /**
     * The flag is forwarded under a different meaning per implementation: the remote store passes
     * it to putHistory as a refresh flag, while the local store ignores it.
     */
    void getHistory(int offset,
                    int req,
                    List<String> fields,
                    boolean done,
                    ResultCallback2<PolymorphicOrder> callback);

    void getDetail(String orderId,
                   String orderType,
                   ResultCallback2<VanOrder> callback);

    void rateOrder(String orderId,
                   String orderType,
                   Float rating,
                   String feedback,
                   ResultCallback2<Rating> callback);

    void cancelOrder(String orderId, ResultCallback2<Void> callback);

    void rejectOrder(String orderId,
                     LatLng location,
                     ResultCallback2<Void> callback);

    void pickUpItem(String orderId,
                    LatLng location,
                    ResultCallback2<Void> callback);

    void completeOrder(String orderId,
                       LatLng location,
                       ResultCallback2<Void> callback);

    void tipOrder(String orderId,
                  int amount,
                  ResultCallback2<Void> callback);

    /**
     * count and speed are boxed so a caller can pass null and leave them unset.
     */
    void getNearbyVehicles(String orderId,
                           LatLng retrieve,
                           Integer count,
                           Integer speed,
                           ResultCallback2<Nearby> callback);

    void dispatchToAll(String orderId, ResultCallback2<Void> callback);

    void markClientCalled(String orderId, ResultCallback2<Void> callback);

    void getTrackingLink(String orderId, ResultCallback2<Share> callback);

    void getDriverLocation(String orderId, ResultCallback2<DriverLocation> callback);
}
