/*
 * Reads and stores LocationDetail objects in the default Realm. Reads are asynchronous and report
 * once through a self-removing change listener; writes copy the objects into Realm inside a single
 * transaction.
 */
package com.wellaria.base.order;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.order.LocationDetail;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

public class LocalRouteStore implements IRouteStore {

    @Override
    public void getRoutes(String direction, final Callback<List<LocationDetail>> callback) {
        // Matches only records whose "direction" field equals the given value.
        final RealmResults<LocationDetail> remarks = Realm.getDefaultInstance().where(LocationDetail.class)
                .equalTo("direction", direction).findAllAsync();
        remarks.addChangeListener(new RealmChangeListener<RealmResults<LocationDetail>>() {
            @Override
            public void onChange(RealmResults<LocationDetail> element) {
                // The listener removes itself so later changes to the data do not call the
                // callback again.
                remarks.removeChangeListener(this);
                callback.onSuccess(remarks);
            }
        });
    }

    @Override
    public void getRoutes(final Callback<List<LocationDetail>> callback) {
        final RealmResults<LocationDetail> remarks = Realm.getDefaultInstance().where(LocationDetail.class).findAllAsync();
        remarks.addChangeListener(new RealmChangeListener<RealmResults<LocationDetail>>() {
            @Override
            public void onChange(RealmResults<LocationDetail> element) {
                remarks.removeChangeListener(this);
                callback.onSuccess(remarks);
            }
        });
    }

    @Override
    public boolean putRoute(LocationDetail locationDetail) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Stores a Realm-managed copy; the object passed in stays unmanaged.
        realm.copyToRealm(locationDetail);
        realm.commitTransaction();
        return true;
    }

    @Override
    public boolean putRoutes(List<LocationDetail> locationDetails) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The whole list is copied in one transaction, so it is committed as one unit.
        realm.copyToRealm(locationDetails);
        realm.commitTransaction();
        return true;
    }
}
