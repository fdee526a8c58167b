/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What Realm and DynamicRealm share: the store, write transactions, change notification. */
public abstract class BaseRealm implements Closeable {

    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final RealmConfiguration configuration;
    final RealmStore store;
    final Looper looper;
    final Thread thread;
    int referenceCount = 1;
    private boolean closed;
    final List<RealmChangeListener<Realm>> realmListeners = new CopyOnWriteArrayList<>();

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
        this.thread = Thread.currentThread();
        this.looper = Looper.myLooper();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * This checks only for a closed instance, whereas Realm also throws when an instance is used
     * from a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public boolean isInTransaction() {
        return !closed && store.writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + getPath());
        }
        store.writeLock.lock();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        store.commit();
        store.writeLock.unlock();
        notifyObservers();
    }

    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        store.rollback();
        store.writeLock.unlock();
    }

    public boolean isEmpty() {
        checkIfValid();
        synchronized (store) {
            for (List<RealmModel> table : store.tables.values()) {
                if (!table.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * This only checks that the instance is open: every reader here shares one in-memory store, so
     * there is no newer version to move to, as Realm's refresh does.
     */
    public void refresh() {
        checkIfValid();
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        synchronized (store) {
            for (List<RealmModel> table : store.tables.values()) {
                for (RealmModel object : table) {
                    ((RealmObjectProxy) object).realmGet$proxyState().markDeleted();
                }
                table.clear();
            }
        }
    }

    void removeObject(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        synchronized (store) {
            store.table(io.realm.internal.Util.getOriginalModelClass(object.getClass())).remove(object);
        }
        state.markDeleted();
    }

    /** Listeners are kept on the store weakly, so results nobody holds stop being notified. */
    void register(Object observer) {
        store.observe(observer);
    }

    /** Change listeners are called on their Realm's looper after a commit, as Realm does. */
    private void notifyObservers() {
        for (Object observer : store.liveObservers()) {
            if (observer instanceof RealmResults) {
                final RealmResults<?> results = (RealmResults<?>) observer;
                results.realm.deliver(results::notifyListeners);
            } else if (observer instanceof ProxyState) {
                final ProxyState<?> state = (ProxyState<?>) observer;
                state.getRealm$realm().deliver(() -> notifyObject(state));
            } else if (observer instanceof BaseRealm) {
                final BaseRealm realm = (BaseRealm) observer;
                realm.deliver(realm::notifyRealmListeners);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> void notifyObject(ProxyState<E> state) {
        if (state.isValid()) {
            for (RealmChangeListener<E> listener : state.listeners) {
                listener.onChange(state.getModel());
            }
        }
    }

    private void notifyRealmListeners() {
        if (!closed) {
            for (RealmChangeListener<Realm> listener : realmListeners) {
                listener.onChange((Realm) this);
            }
        }
    }

    void deliver(Runnable runnable) {
        if (closed) {
            return;
        }
        if (looper != null) {
            new Handler(looper).post(() -> {
                if (!closed) {
                    runnable.run();
                }
            });
        } else if (thread == Thread.currentThread()) {
            runnable.run();
        }
    }

    @Override
    public void close() {
        // There is no thread check here, unlike Realm, which throws when an instance is closed on
        // a thread other than the one that opened it.
        if (closed) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        if (--referenceCount <= 0) {
            closed = true;
            Realm.forget(this);
        }
    }

    /** What the mediator hands to a proxy being constructed: its realm, row and column info. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludedFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludedFields = null;
        }
    }
}
