/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** The in-memory content of one Realm file: a table (list of managed objects) per model class. */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String name;
    final ReentrantLock writeLock = new ReentrantLock();
    Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<RealmModel>> snapshot;
    long version;
    final List<WeakReference<Object>> observers = new ArrayList<>();

    private RealmStore(String name) {
        this.name = name;
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new RealmStore(configuration.getRealmFileName());
            STORES.put(store.name, store);
        }
        return store;
    }

    static synchronized boolean delete(RealmConfiguration configuration) {
        return STORES.remove(configuration.getRealmFileName()) != null;
    }

    synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    synchronized List<RealmModel> rows(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    synchronized void begin() {
        snapshot = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            snapshot.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    synchronized void commit() {
        snapshot = null;
        version++;
    }

    /**
     * Puts back only which objects each table holds. Values set on existing objects during the
     * transaction are not restored here, while Realm's cancelTransaction discards every change the
     * transaction made.
     */
    synchronized void rollback() {
        if (snapshot != null) {
            tables = snapshot;
            snapshot = null;
        }
    }

    synchronized List<Object> liveObservers() {
        List<Object> live = new ArrayList<>();
        for (WeakReference<Object> reference : new ArrayList<>(observers)) {
            Object observer = reference.get();
            if (observer == null) {
                observers.remove(reference);
            } else {
                live.add(observer);
            }
        }
        return live;
    }

    synchronized void observe(Object observer) {
        for (WeakReference<Object> reference : observers) {
            if (reference.get() == observer) {
                return;
            }
        }
        observers.add(new WeakReference<>(observer));
    }
}
