/*
 * Device-side store cache backed by the default Realm and app preferences. Stores are kept as
 * Realm rows, while the current store's id and the recipient's name and phone go into preferences.
 * getCurrentStore joins the two by looking up the saved id in Realm. Each call opens the default
 * Realm instance itself.
 */
package com.nornefen.app.arch.store.model;

import android.text.TextUtils;

import dagger.Lazy;

import com.nornefen.app.arch.ResultCallback2;
import com.nornefen.app.data.preference.AppPreferences;

import io.realm.Realm;

import java.util.List;

public class LocaleStoresStore implements IStoresStore {

    private final Lazy<AppPreferences> preference;

    public LocaleStoresStore(Lazy<AppPreferences> preference) {
        this.preference = preference;
    }

    @Override
    public void getStores(String city, ResultCallback2<List<Store>> callback) {
        callback.onSuccess(Realm.getDefaultInstance().where(Store.class).findAll());
    }

    @Override
    public void putStores(List<Store> stores, ResultCallback2<Void> callback) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        try {
            // copyToRealmOrUpdate, so putting a store whose id is already cached replaces the
            // cached row.
            realm.copyToRealmOrUpdate(stores);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            // Roll back only if the failure left the transaction open, then rethrow so the caller
            // sees the error and no callback fires.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        }
        // The callback may be null, as when the remote store caches fetched results.
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public boolean saveRecipient(Recipient recipient) {
        // && short-circuits, so if saving the name returns false the phone is not written and
        // false is returned.
        return preference.get().setRecipientName(recipient.name) && preference.get().setRecipientPhone(recipient.phone);
    }

    @Override
    public boolean saveCurrentStore(Store store) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(store);
        realm.commitTransaction();
        // The store row is committed before its id goes to preferences, so getCurrentStore can
        // find it.
        return preference.get().setCurrentStoreId(store.getId());
    }

    @Override
    public Store getCurrentStore() {
        String id = preference.get().getCurrentStoreId();
        if (!TextUtils.isEmpty(id)) {
            return Realm.getDefaultInstance().where(Store.class).equalTo(Store.FIELD_ID, id).findFirst();
        }
        return null;
    }

    @Override
    public String getCurrentStoreName() {
        Store store = getCurrentStore();
        // Returns the current store's address, or an empty string when no current store is found.
        return store != null ? store.getAddress() : "";
    }
}
