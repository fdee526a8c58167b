/*
 * Answers history requests from a HistoryProvider instead of the network. Both history reads and
 * the detail lookup go to the provider, and every other operation fails its callback at once with
 * UnsupportedOperationException before returning. The provider is held as a Lazy, so it is
 * resolved on the first read rather than when the store is built.
 */
package com.wellaria.base.history;

import com.wellaria.base.order.VanOrder;
import dagger.Lazy;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.history.PolymorphicOrder;
import com.wellaria.base.data.Nearby;
import com.wellaria.base.data.DriverLocation;
import com.wellaria.base.data.Rating;
import com.wellaria.base.data.Share;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import timber.log.Timber;

public class LocalHistoryStore implements IHistoryStore{

    /**
     * LocalHistoryStore_Factory supplies a DoubleCheck Lazy here, so repeated get calls on it
     * return the same HistoryProvider.
     */
    private Lazy<HistoryProvider> provider;

    public LocalHistoryStore(Lazy<HistoryProvider> provider){
        this.provider = provider;
    }

    @Override
    public void getHistory(int offset,
                           int req,
                           List<String> fields,
                           final Callback<PolymorphicOrder> callback){
        // Only fields reaches the provider; offset and req have no effect, and this debug line is
        // logged on every call.
        Timber.d("Fields offset and require will be ignored");
        // The inner callback passes success and failure to the caller's callback unchanged, so
        // whether the result arrives before this method returns depends on the provider.
        provider.get().getVanHistory(fields, new Callback<PolymorphicOrder>(){
            @Override
            public void onSuccess(PolymorphicOrder data){
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(Throwable error){
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getHistory(int offset,
                           int req,
                           List<String> fields,
                           boolean done,
                           Callback<PolymorphicOrder> callback){
        // The done flag is dropped, so this overload behaves exactly like the four-argument one.
        getHistory(offset, req, fields, callback);
    }

    @Override
    public void getDetail(String orderId,
                          String orderType,
                          Callback<VanOrder> callback){
        // The lookup is synchronous. A null result becomes a failure with a plain Exception, so
        // onSuccess is never called with null here.
        VanOrder order = provider.get().getVanHistory(orderId, orderType);
        if(order == null){
            callback.onFailure(new Exception("Nothing found"));
        }else{
            callback.onSuccess(order);
        }
    }

    @Override
    public void rateOrder(String orderId,
                          String orderType,
                          Float rating,
                          String feedback,
                          Callback<Rating> callback){
        // This operation and every one below it fail immediately with
        // UnsupportedOperationException, so callers must handle failure even when no request was
        // made.
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void cancelOrder(String orderId, Callback<NoOpResult> callback){
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void rejectOrder(String orderId,
                            LatLng location,
                            Callback<NoOpResult> callback){
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void pickUpItem(String orderId, LatLng location, Callback<NoOpResult> callback){
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void completeOrder(String orderId, LatLng location, Callback<NoOpResult> callback){
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void tipOrder(String orderId, int amount, Callback<NoOpResult> callback){
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void getNearbyVehicles(String orderId, LatLng retrieve, Integer count, Integer speed, Callback<Nearby> callback){
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void dispatchToAll(String orderId, Callback<NoOpResult> callback){
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void markClientCalled(String orderId, Callback<NoOpResult> callback){
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void getTrackingLink(String orderId, Callback<Share> callback){
        callback.onFailure(new UnsupportedOperationException());
    }

    @Override
    public void getDriverLocation(String orderId, Callback<DriverLocation> callback){
        callback.onFailure(new UnsupportedOperationException());
    }
}
