/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** A list field of a model; a managed object's list holds managed objects. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        addAll(Arrays.asList(objects));
    }

    RealmList(Collection<E> objects) {
        super(objects);
    }

    /**
     * Always false, even for a managed object's list; Realm reports true for those.
     */
    public boolean isManaged() {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    /**
     * Decides by whether the first element is managed, so an empty list throws; Realm decides by
     * whether the list itself is managed.
     */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (isEmpty()) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        E first = get(0);
        BaseRealm realm = first instanceof io.realm.internal.RealmObjectProxy
                ? ((io.realm.internal.RealmObjectProxy) first).realmGet$proxyState().getRealm$realm() : null;
        if (realm == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(realm, (Class<E>) io.realm.internal.Util.getOriginalModelClass(((RealmModel) first).getClass()), new ArrayList<>(this));
    }

    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E object : new ArrayList<>(this)) {
            if (object instanceof RealmModel && RealmObject.isManaged((RealmModel) object)) {
                RealmObject.deleteFromRealm((RealmModel) object);
            }
        }
        clear();
        return true;
    }
}
