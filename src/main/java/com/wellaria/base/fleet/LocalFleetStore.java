/*
 * Offline IFleetStore that answers list reads from Realm through FleetProvider and reports failure
 * for every other operation.
 */
package com.wellaria.base.fleet;

import dagger.Lazy;

import com.wellaria.base.callbacks.Callback;

import java.util.List;

public class LocalFleetStore implements IFleetStore {

    /**
     * Lazy, so FleetProvider is created on first use and not when the store is built.
     */
    private Lazy<FleetProvider> provider;

    public LocalFleetStore(Lazy<FleetProvider> provider) {
        this.provider = provider;
    }


    @Override
    public void getFavouriteList(Callback<List<Fleet>> callback) {
        // Calls back synchronously, before this method returns, with the Realm result for
        // favourite rows.
        callback.onSuccess(provider.get().getFavouriteFleet());
    }

    @Override
    public void getBanList(Callback<List<Fleet>> callback) {
        callback.onSuccess(provider.get().getBannedFleet());
    }

    @Override
    public void addToFavourite(String id, String referenceId, Callback<Void> callback) {
        // Changes need the server, so the callback gets an UnsupportedOperationException; ban
        // changes and search below do the same.
        callback.onFailure(new UnsupportedOperationException());

    }

    @Override
    public void addToBan(String id, String referenceId, Callback<Void> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void removeFromFavourite(String id, String referenceId, Callback<Void> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void removeFromBan(String id, String referenceId, Callback<Void> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void searchFleet(String query, Callback<List<Fleet>> callback) {
        callback.onFailure(new UnsupportedOperationException());
    }
}
