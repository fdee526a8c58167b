/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import io.realm.internal.RealmObjectProxy;

/** Base of the stored model classes. An object is managed once it is a proxy that a Realm holds. */
public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state != null && state.isValid();
        }
        return object != null;
    }

    public final boolean isManaged() {
        return RealmObject.isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy;
    }

    /**
     * Always true here; in Realm, an object from findFirstAsync reports false until its query has
     * run.
     */
    public final boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public final void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        if (state.getRealm$realm() == null || !state.isValid()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        state.getRealm$realm().removeObject(object);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        RealmObject.addChangeListener((E) this, listener);
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        ProxyState<E> state = (ProxyState<E>) ((RealmObjectProxy) object).realmGet$proxyState();
        state.listeners.add(listener);
        state.getRealm$realm().register(state);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        RealmObject.removeChangeListener((E) this, listener);
    }

    /**
     * An unmanaged object or a null listener passes silently here; Realm throws
     * IllegalArgumentException for both, and removeAllChangeListeners in Realm also throws for an
     * unmanaged object.
     */
    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).realmGet$proxyState().listeners.remove(listener);
        }
    }

    public final void removeAllChangeListeners() {
        RealmObject.removeAllChangeListeners(this);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        if (object instanceof RealmObjectProxy) {
            ((RealmObjectProxy) object).realmGet$proxyState().listeners.clear();
        }
    }
}
