/*
 * Declares how saved route locations are read, all of them or only those with a given direction,
 * asynchronously, and how one or many are stored.
 */
package com.wellaria.base.order;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.order.LocationDetail;

import java.util.List;

public interface IRouteStore {

    void getRoutes(String direction, Callback<List<LocationDetail>> callback);

    void getRoutes(Callback<List<LocationDetail>> callback);

    boolean putRoute(LocationDetail locationDetail);

    boolean putRoutes(List<LocationDetail> locationDetails);
}
