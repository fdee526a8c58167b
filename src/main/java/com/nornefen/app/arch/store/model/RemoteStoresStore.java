/*
 * Network-backed store source where only getStores works: it fetches the list for a city and
 * language through RestApi, writes it into the injected local store, and then passes it to the
 * caller. Every other operation throws UnsupportedOperationException, so saving and reading the
 * current store must go to the local implementation.
 */
package com.nornefen.app.arch.store.model;

import dagger.Lazy;

import com.nornefen.app.arch.ApiCallback;
import com.nornefen.app.arch.ResultCallback2;
import com.nornefen.app.arch.api.RestApi;

import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class RemoteStoresStore implements IStoresStore {

    private final Lazy<RestApi> api;
    private final Lazy<IStoresStore> localeStores;
    private Lazy<Locale> locale;

    public RemoteStoresStore(Lazy<RestApi> api, Lazy<IStoresStore> localeStores, Lazy<Locale> locale) {
        this.api = api;
        this.localeStores = localeStores;
        this.locale = locale;
    }

    @Override
    public void getStores(String city, final ResultCallback2<List<Store>> callback) {
        // The language is the injected Locale's string form in lower case, for example en_US
        // becomes en_us.
        api.get().getStores(city, locale.get().toString().toLowerCase()).enqueue(new ApiCallback<List<Store>>() {
            @Override
            public void onResponse(Response<List<Store>> resp) {
                try {
                    List<Store> stores = resp.body();
                    // Caching happens before the caller is told of success; the null callback
                    // means the local store reports nothing back.
                    localeStores.get().putStores(stores, null);
                    callback.onSuccess(stores);
                } catch (Exception e) {
                    onFailure(new Exception("Error parsing response"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void putStores(List<Store> stores, ResultCallback2<Void> callback) {
        throw new UnsupportedOperationException("Rest store does not support saving stores");
    }

    @Override
    public boolean saveRecipient(Recipient recipient) {
        throw new UnsupportedOperationException("Rest store does not support saving recipient");
    }

    @Override
    public boolean saveCurrentStore(Store store) {
        throw new UnsupportedOperationException("Rest store does not support saving current store");
    }

    @Override
    public Store getCurrentStore() {
        throw new UnsupportedOperationException("Rest store does not support getting current store");
    }

    @Override
    public String getCurrentStoreName() {
        throw new UnsupportedOperationException("Rest store does not support getting current store");
    }
}
