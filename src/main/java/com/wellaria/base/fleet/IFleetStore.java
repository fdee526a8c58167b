package com.wellaria.base.fleet;

import com.nornefen.app.arch.ResultCallback2;

import java.util.List;

/**
 * Fleet list access. All results come back through the callback, not as return values.
 */
public interface IFleetStore {

    void getFavouriteList(ResultCallback2<List<Fleet>> callback);


    void getBanList(ResultCallback2<List<Fleet>> callback);

    /**
     * id and referenceId are passed through as given. A successful call delivers null.
     */
    void addToFavourite(String id, String referenceId, ResultCallback2<Void> callback);

    void addToBan(String id, String referenceId, ResultCallback2<Void> callback);


    void removeFromFavourite(String id, String referenceId, ResultCallback2<Void> callback);

    void removeFromBan(String id, String referenceId, ResultCallback2<Void> callback);


    /**
     * The query is passed through to the store unchanged.
     */
    void searchFleet(String query, ResultCallback2<List<Fleet>> callback);

}
