/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm.internal;

import io.realm.RealmModel;

public class Util {
    /** A proxy's model class is its superclass; any other class is its own model class. */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        // Realm's version returns the superclass of any class whose superclass is neither Object
        // nor RealmObject, proxy or not; this one does so only for a RealmObjectProxy whose
        // superclass is a RealmModel.
        if (RealmObjectProxy.class.isAssignableFrom(clazz) && superclass != null && RealmModel.class.isAssignableFrom(superclass)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}
