/*
 * Contract for loading and caching stores and for keeping the chosen current store and recipient;
 * list reads and writes report through callbacks.
 */
package com.nornefen.app.arch.store.model;

import com.nornefen.app.arch.ResultCallback2;

import java.util.List;

public interface IStoresStore {

    void getStores(String city, ResultCallback2<List<Store>> callback);

    void putStores(List<Store> stores, ResultCallback2<Void> callback);

    boolean saveRecipient(Recipient recipient);

    boolean saveCurrentStore(Store store);

    Store getCurrentStore();

    String getCurrentStoreName();
}
