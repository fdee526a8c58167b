/*
 * Asynchronous fleet operations whose results arrive through a Callback, not a return value.
 * LocalFleetStore answers from Realm and RemoteFleetStore from the server API.
 */
package com.wellaria.base.fleet;

import com.wellaria.base.callbacks.Callback;

import java.util.List;

public interface IFleetStore {

    void getFavouriteList(Callback<List<Fleet>> callback);


    void getBanList(Callback<List<Fleet>> callback);

    void addToFavourite(String id, String referenceId, Callback<Void> callback);

    void addToBan(String id, String referenceId, Callback<Void> callback);


    void removeFromFavourite(String id, String referenceId, Callback<Void> callback);

    void removeFromBan(String id, String referenceId, Callback<Void> callback);


    void searchFleet(String query, Callback<List<Fleet>> callback);

}
