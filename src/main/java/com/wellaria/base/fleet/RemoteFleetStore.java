/*
 * IFleetStore backed by the server through FleetApi; each call is enqueued and its outcome is
 * relayed to the caller's Callback. The two list fetches also write the received list into Realm
 * through FleetProvider. That replaces the stored favourites or bans, which LocalFleetStore can
 * then read. Add, remove and search touch only the server. API failures are passed on unchanged,
 * and nothing is stored when they occur.
 */
package com.wellaria.base.fleet;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.FleetApi;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

public class RemoteFleetStore implements IFleetStore {


    /**
     * Both dependencies are lazy, so the API client and the provider are resolved only when a
     * request is first made.
     */
    private final Lazy<FleetApi> api;
    private Lazy<FleetProvider> provider;

    public RemoteFleetStore(Lazy<FleetApi> api, Lazy<FleetProvider> provider) {
        this.api = api;
        this.provider = provider;
    }


    @Override
    public void getFavouriteList(final Callback<List<Fleet>> callback) {
        api.get().getFavouriteList().enqueue(new ApiCallback<List<Fleet>>() {
            @Override
            public void onResponse(Response<List<Fleet>> response) {
                List<Fleet> data = response.body();
                // Stored before the callback runs, and putFavouriteFleet stamps every record with
                // the FAVOURITE type, so the list the caller receives already carries that type.
                provider.get().putFavouriteFleet(data);
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void getBanList(final Callback<List<Fleet>> callback) {
        api.get().getBannedList().enqueue(new ApiCallback<List<Fleet>>() {
            @Override
            public void onResponse(Response<List<Fleet>> response) {
                List<Fleet> data = response.body();
                // Same order as for favourites: the ban list first replaces the stored BAN rows,
                // then reaches the caller with its type set to BAN.
                provider.get().putBannedFleet(data);
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void addToFavourite(String id, String referenceId, final Callback<Void> callback) {
        // The action constant is sent with the ids so the server can tell add from remove and
        // favourite from ban; id and referenceId are passed through unchecked.
        api.get().addToFavourite(FleetAction.ADD_FAVORITE, id, referenceId).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                // No data comes back, so success is reported with null; the Realm lists are not
                // updated here and change only on the next list fetch.
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void addToBan(String id, String referenceId, final Callback<Void> callback) {
        api.get().addToBan(FleetAction.ADD_BAN, id, referenceId).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void removeFromFavourite(String id, String referenceId, final Callback<Void> callback) {
        api.get().removeFromFavourite(FleetAction.REMOVE_FAVORITE, id, referenceId).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void removeFromBan(String id, String referenceId, final Callback<Void> callback) {
        api.get().removeFromBan(FleetAction.REMOVE_BAN, id, referenceId).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void searchFleet(String query, final Callback<List<Fleet>> callback) {
        api.get().searchFleet(FleetAction.SEARCH, query).enqueue(new ApiCallback<List<Fleet>>() {
            @Override
            public void onResponse(Response<List<Fleet>> response) {
                // Search results go straight to the caller without being stored, so they never mix
                // with the stored favourite or ban lists.
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }
}
