/*
 * Implements the history operations over a network API. Each method enqueues an asynchronous call
 * on HistoryApi and passes the outcome to the caller's Callback. History lists and single-order
 * details are also written into the HistoryProvider before the caller learns of success, so the
 * provider holds what the server last returned. Actions whose response body is unused report
 * success with a null value. Both dependencies are Lazy and are resolved on the first request.
 */
package com.wellaria.base.history;

import com.wellaria.base.order.VanOrder;
import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.HistoryApi;
import com.wellaria.base.history.PolymorphicOrder;
import com.wellaria.base.data.Nearby;
import com.wellaria.base.data.DriverLocation;
import com.wellaria.base.data.Rating;
import com.wellaria.base.data.Share;
import com.google.android.gms.maps.model.LatLng;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

public class RemoteHistoryStore implements IHistoryStore{

    /**
     * The API client and the provider are each resolved through get() on every call; neither field
     * is reassigned after construction.
     */
    private final Lazy<HistoryApi> api;
    private Lazy<HistoryProvider> provider;

    public RemoteHistoryStore(Lazy<HistoryApi> api, Lazy<HistoryProvider> provider){
        this.api = api;
        this.provider = provider;
    }

    @Override
    public void getHistory(int offset,
                           int req,
                           List<String> fields,
                           final Callback<PolymorphicOrder> callback){
        // A plain fetch counts as not being a refresh, so putHistory receives false.
        getHistory(offset, req, fields, false, callback);
    }

    @Override
    public void getHistory(int offset,
                           int req,
                           List<String> fields,
                           final boolean isRefresh,
                           final Callback<PolymorphicOrder> callback){
        // offset, req and fields go to the server unchanged; isRefresh stays local and only tells
        // putHistory how to store the result.
        api.get().getHistory(offset, req, fields)
           .enqueue(new ApiCallback<PolymorphicOrder>(){
               @Override
               public void onResponse(Response<PolymorphicOrder> res){
                   PolymorphicOrder order = res.body();
                   // The result is stored before the caller is notified, so a callback that reads
                   // the provider already sees it. If putHistory throws, onSuccess is not reached.
                   provider.get().putHistory(order, isRefresh);
                   callback.onSuccess(order);
               }

               @Override
               public void onFailure(Throwable error){
                   callback.onFailure(error);
               }
           });
    }

    @Override
    public void getDetail(final String orderId,
                          final String orderType,
                          final Callback<VanOrder> callback){
        // This calls the API's two-argument getHistory, which returns a single VanOrder. The
        // result is stored through the one-argument putHistory overload, which takes no refresh
        // flag, and then reaches the caller.
        api.get().getHistory(orderId, orderType).enqueue(new ApiCallback<VanOrder>(){
            @Override
            public void onResponse(Response<VanOrder> res){
                VanOrder order = res.body();
                provider.get().putHistory(order);
                callback.onSuccess(order);
            }

            @Override
            public void onFailure(Throwable error){
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void rateOrder(String orderId,
                          String orderType,
                          Float rating,
                          String feedback,
                          final Callback<Rating> callback){
        // The Rating body goes straight to the caller and is not written to the provider.
        api.get().rateOrder(orderId, orderType, rating, feedback).enqueue(new ApiCallback<Rating>(){
            @Override
            public void onResponse(Response<Rating> res){
                callback.onSuccess(res.body());
            }

            @Override
            public void onFailure(Throwable error){
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void cancelOrder(String orderId, final Callback<NoOpResult> callback){
        // The ResponseBody is discarded and success is reported as null, so callers of the
        // NoOpResult methods must not dereference the value they receive.
        api.get().cancelOrder(orderId).enqueue(new ApiCallback<ResponseBody>(){
            @Override
            public void onResponse(Response<ResponseBody> res){
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable error){
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void rejectOrder(String orderId,
                            LatLng location,
                            final Callback<NoOpResult> callback){
        // Each ternary mixes null with a primitive double, so Java boxes the coordinate to Double
        // and a null location sends null for both values. For example, LatLng(1.5, 2.5) sends 1.5
        // and 2.5.
        api.get().rejectOrder(orderId,
                              location == null ? null
                                               : location.latitude,
                              location != null ? location.longitude : null)
           .enqueue(new ApiCallback<ResponseBody>(){
               @Override
               public void onResponse(Response<ResponseBody> res){
                   callback.onSuccess(null);
               }

               @Override
               public void onFailure(Throwable error){
                   callback.onFailure(error);
               }
           });
    }

    @Override
    public void pickUpItem(String orderId,
                           LatLng location,
                           final Callback<NoOpResult> callback){
        // The coordinates are split as in rejectOrder and sent through the API's pickupItem, and
        // success is again reported as null.
        api.get().pickupItem(orderId,
                             location == null ? null
                                              : location.latitude,
                             location != null ? location.longitude : null)
           .enqueue(new ApiCallback<ResponseBody>(){
               @Override
               public void onResponse(Response<ResponseBody> res){
                   callback.onSuccess(null);
               }

               @Override
               public void onFailure(Throwable error){
                   callback.onFailure(error);
               }
           });
    }

    @Override
    public void completeOrder(String orderId,
                              LatLng location,
                              final Callback<NoOpResult> callback){
        // The location handling and null success value are the same as in rejectOrder and
        // pickUpItem.
        api.get().completeOrder(orderId,
                                location == null ? null
                                                 : location.latitude,
                                location != null ? location.longitude : null)
           .enqueue(new ApiCallback<ResponseBody>(){
               @Override
               public void onResponse(Response<ResponseBody> res){
                   callback.onSuccess(null);
               }

               @Override
               public void onFailure(Throwable error){
                   callback.onFailure(error);
               }
           });
    }

    @Override
    public void tipOrder(String orderId,
                         int amount,
                         final Callback<NoOpResult> callback){
        // No range check is made here, so a zero or negative amount reaches the server as given.
        api.get().tipOrder(orderId, amount).enqueue(new ApiCallback<ResponseBody>(){
            @Override
            public void onResponse(Response<ResponseBody> res){
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable error){
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getNearbyVehicles(String orderId,
                                  LatLng retrieve,
                                  Integer count,
                                  Integer speed,
                                  final Callback<Nearby> callback){
        // Besides the split coordinates, the fixed strings "0.1" and "0.6" are always sent before
        // count and speed, which may be null and are forwarded as they are.
        api.get()
           .getNearbyVehicles(orderId, retrieve == null ? null
                                                        : retrieve.latitude,
                              retrieve != null ? retrieve.longitude : null, "0.1", "0.6", count,
                              speed)
           .enqueue(new ApiCallback<Nearby>(){
               @Override
               public void onResponse(Response<Nearby> res){
                   callback.onSuccess(res.body());
               }

               @Override
               public void onFailure(Throwable error){
                   callback.onFailure(error);
               }
           });
    }

    @Override
    public void dispatchToAll(String orderId, final Callback<NoOpResult> callback){
        // As in cancelOrder, the response body is ignored and success is passed as null;
        // markClientCalled below works the same way.
        api.get().dispatchToAll(orderId).enqueue(new ApiCallback<ResponseBody>(){
            @Override
            public void onResponse(Response<ResponseBody> res){
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable error){
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void markClientCalled(String orderId, final Callback<NoOpResult> callback){
        api.get().markClientCalled(orderId).enqueue(new ApiCallback<ResponseBody>(){
            @Override
            public void onResponse(Response<ResponseBody> res){
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable error){
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getTrackingLink(String orderId, final Callback<Share> callback){
        // The Share body is passed to the caller without being stored.
        api.get().getTrackingLink(orderId).enqueue(new ApiCallback<Share>(){
            @Override
            public void onResponse(Response<Share> res){
                callback.onSuccess(res.body());
            }

            @Override
            public void onFailure(Throwable error){
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void getDriverLocation(String orderId, final Callback<DriverLocation> callback){
        // This calls the API's locateDriver, and nothing is cached, so each call makes a new
        // request.
        api.get().locateDriver(orderId).enqueue(new ApiCallback<DriverLocation>(){
            @Override
            public void onResponse(Response<DriverLocation> res){
                callback.onSuccess(res.body());
            }

            @Override
            public void onFailure(Throwable error){
                callback.onFailure(error);
            }
        });
    }
}
