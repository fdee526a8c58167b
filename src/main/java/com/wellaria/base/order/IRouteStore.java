package com.wellaria.base.order;

import com.nornefen.app.arch.ResultCallback;
import com.wellaria.base.order.LocationDetail;

import java.util.List;

/**
 * Stored route locations, either all of them or filtered by direction.
 */
public interface IRouteStore {

    void getRoutes(String direction, ResultCallback<List<LocationDetail>> callback);

    void getRoutes(ResultCallback<List<LocationDetail>> callback);

    boolean putRoute(LocationDetail locationDetail);

    boolean putRoutes(List<LocationDetail> locationDetails);
}
