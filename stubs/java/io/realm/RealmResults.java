/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live result of a query: it is run again whenever the Realm has changed since, and its
 * change listeners are called after each commit (and once when an async query is first loaded).
 */
public class RealmResults<E> extends AbstractList<E> {
    final BaseRealm realm;
    private final RealmQuery<E> query;
    private final boolean async;
    private List<E> rows;
    private long version = -1;
    private boolean delivered;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(BaseRealm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.async = async;
    }

    private List<E> rows() {
        synchronized (realm.store) {
            if (rows == null || version != realm.store.version || realm.isInTransaction()) {
                rows = query.evaluate();
                version = realm.store.version;
            }
        }
        return rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows().get(location);
    }

    @Override
    public int size() {
        if (!isValid()) {
            return 0;
        }
        return rows().size();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    /**
     * Always true, and load does nothing, since the rows are worked out on each read; in Realm, an
     * async query's results report false until they are first loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, query.getModelClass(), new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<E> all = new ArrayList<>(rows());
        if (all.isEmpty()) {
            return false;
        }
        realm.checkIfInTransaction();
        for (E object : all) {
            realm.removeObject((RealmModel) object);
        }
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.checkIfInTransaction();
        realm.removeObject((RealmModel) get(location));
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(size() - 1);
        return true;
    }

    public Number sum(String fieldName) {
        return sum(rows(), fieldName, query);
    }

    public double average(String fieldName) {
        return average(rows(), fieldName, query);
    }

    public Number min(String fieldName) {
        return extreme(rows(), fieldName, query, -1);
    }

    public Number max(String fieldName) {
        return extreme(rows(), fieldName, query, 1);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // This stub checks no thread here, whereas Realm throws IllegalStateException on a thread
        // that cannot deliver notifications, such as one without a Looper.
        realm.checkIfValid();
        listeners.add(listener);
        realm.register(this);
        if (async && !delivered) {
            // An async query reports once when it has been loaded.
            realm.deliver(this::notifyListeners);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is ignored here, whereas Realm throws IllegalArgumentException for it.
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    void notifyListeners() {
        if (!isValid()) {
            return;
        }
        delivered = true;
        // Listeners run on every call, whether or not the rows changed; Realm calls a results
        // listener only when those results changed.
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }

    static <T> Number sum(List<T> rows, String fieldName, RealmQuery<T> query) {
        long longSum = 0;
        double doubleSum = 0;
        boolean floating = false;
        for (T row : rows) {
            Object value = query.valuesOf(row, fieldName).get(0);
            if (value instanceof Double || value instanceof Float) {
                floating = true;
            }
            if (value instanceof Number) {
                longSum += ((Number) value).longValue();
                doubleSum += ((Number) value).doubleValue();
            }
        }
        // The type follows the values found, so no rows give Long 0 even for a double field; Realm
        // picks Long or Double by the field's type and throws for a field that is not int, float
        // or double, which the sum here skips.
        return floating ? (Number) doubleSum : (Number) longSum;
    }

    static <T> double average(List<T> rows, String fieldName, RealmQuery<T> query) {
        int count = 0;
        double total = 0;
        for (T row : rows) {
            Object value = query.valuesOf(row, fieldName).get(0);
            if (value instanceof Number) {
                total += ((Number) value).doubleValue();
                count++;
            }
        }
        return count == 0 ? 0 : total / count;
    }

    static <T> Number extreme(List<T> rows, String fieldName, RealmQuery<T> query, int sign) {
        Number best = null;
        for (T row : rows) {
            Object value = query.valuesOf(row, fieldName).get(0);
            if (value instanceof Number && (best == null || sign * RealmQuery.compareValues(value, best) > 0)) {
                best = (Number) value;
            }
        }
        return best;
    }
}
