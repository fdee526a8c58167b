/*
 * Reads and stores Remark objects in the default Realm. Each asynchronous query registers a change
 * listener that removes itself on its first call, so the callback gets the loaded results once.
 */
package com.wellaria.base.order;

import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.data.Remark;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

public class LocalRemarksStore implements IRemarksStore {

    @Override
    public void getRemarks(final Callback<List<Remark>> callback) {
        // findAllAsync returns before loading; the first change notice signals that the results
        // are ready.
        final RealmResults<Remark> remarks = Realm.getDefaultInstance().where(Remark.class).findAllAsync();
        remarks.addChangeListener(new RealmChangeListener<RealmResults<Remark>>() {
            @Override
            public void onChange(RealmResults<Remark> element) {
                remarks.removeChangeListener(this);
                callback.onSuccess(remarks);
            }
        });
    }

    @Override
    public List<Remark> getRemarks(String remark) {
        // A blocking query for every remark whose "remarks" field differs from the given text.
        return Realm.getDefaultInstance().where(Remark.class).notEqualTo("remarks", remark).findAll();
    }

    @Override
    public void getRemarks(String remark, final Callback<List<Remark>> callback) {
        // Same one-shot pattern as above, with the exclusion filter added.
        final RealmResults<Remark> remarks = Realm.getDefaultInstance().where(Remark.class).notEqualTo("remarks", remark).findAllAsync();
        remarks.addChangeListener(new RealmChangeListener<RealmResults<Remark>>() {
            @Override
            public void onChange(RealmResults<Remark> element) {
                remarks.removeChangeListener(this);
                callback.onSuccess(remarks);
            }
        });
    }

    @Override
    public boolean putRemarks(Remark remark) {
        // copyToRealm must run inside a write transaction; true is returned once the commit
        // returns, and any exception propagates.
        Realm.getDefaultInstance().beginTransaction();
        Realm.getDefaultInstance().copyToRealm(remark);
        Realm.getDefaultInstance().commitTransaction();
        return true;
    }
}
