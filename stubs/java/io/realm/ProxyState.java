/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import io.realm.internal.Row;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Realm a managed object belongs to, and whether it is still stored there. */
public final class ProxyState<E extends RealmModel> {
    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean underConstruction = true;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean deleted;
    final List<RealmChangeListener<E>> listeners = new CopyOnWriteArrayList<>();

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    boolean isValid() {
        return !deleted && realm != null && !realm.isClosed();
    }

    /**
     * A stored object read through another open Realm of its file is that Realm's from now on, as
     * Realm hands each reader its own accessor: an object written in a transaction whose Realm
     * has closed since is found (and valid) in the next Realm that reads it.
     */
    void readBy(BaseRealm reader) {
        if (realm != null && realm != reader && realm.isClosed() && realm.store == reader.store && !reader.isClosed()) {
            realm = reader;
        }
    }

    void markDeleted() {
        deleted = true;
    }

    E getModel() {
        return model;
    }
}
