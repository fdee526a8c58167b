/* Stand-in for the Realm Java SDK (io.realm): not the real SDK. Realm's native core does not load on the JVM; this keeps objects in memory. */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the generated proxies do field by field, done here once by reflection: a managed copy of an
 * object (its links and lists copied too) into a Realm, and an unmanaged copy out of it. A managed
 * object keeps its values in its own fields.
 */
public final class RealmObjectCopier {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private RealmObjectCopier() {
    }

    /** The persisted fields: every instance field of the model class and its model superclasses. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            fields = Collections.unmodifiableList(fields);
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(Util.getOriginalModelClass((Class) clazz))) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static boolean belongsTo(RealmModel object, BaseRealm realm) {
        if (!(object instanceof RealmObjectProxy)) {
            return false;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        if (state.getRealm$realm() != null) {
            state.readBy(realm);
        }
        return state.getRealm$realm() != null && state.getRealm$realm().store == realm.store && state.isValid();
    }

    /**
     * Reads the field straight from the object, which works on managed objects only because here
     * they hold their values in their own fields. In Realm, a managed proxy's fields stay at their
     * defaults, and only its accessors reach the stored data.
     */
    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Called by a proxy's copyOrUpdate: the stored object with this one's values. */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> E copyOrUpdate(Realm realm, ColumnInfo columnInfo, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (belongsTo(object, realm)) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        Class<E> clazz = (Class<E>) Util.getOriginalModelClass(object.getClass());
        E target = null;
        Field primaryKey = primaryKeyField(clazz);
        if (primaryKey != null) {
            Object key = get(primaryKey, object);
            for (RealmModel row : realm.store.rows(clazz)) {
                if (Objects.equals(get(primaryKey, row), key)) {
                    if (!update) {
                        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
                    }
                    target = (E) row;
                    ((RealmObjectProxy) target).realmGet$proxyState().readBy(realm);
                    break;
                }
            }
        }
        boolean created = target == null;
        if (created) {
            target = realm.getConfiguration().mediatorFor(clazz).newInstance(clazz, realm, null, columnInfo, false,
                    Collections.<String>emptyList());
        }
        cache.put(object, (RealmObjectProxy) target);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = realm.copyOrUpdate((RealmModel) value, update, cache);
            } else if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? realm.copyOrUpdate((RealmModel) element, update, cache) : element);
                }
                value = list;
            }
            set(field, target, value);
        }
        if (created) {
            synchronized (realm.store) {
                realm.store.table(clazz).add(target);
            }
        }
        ((RealmObjectProxy) target).realmGet$proxyState().setConstructionFinished();
        return target;
    }

    /** Called by a proxy's createDetachedCopy: an unmanaged copy, links followed to maxDepth. */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> E createDetachedCopy(E realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (E) cachedObject.object;
        }
        Class<E> clazz = (Class<E>) Util.getOriginalModelClass(realmObject.getClass());
        E copy;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + clazz.getName(), e);
        }
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, copy));
        for (Field field : fields(clazz)) {
            Object value = get(field, realmObject);
            if (value instanceof RealmModel) {
                value = createDetachedCopy((RealmModel) value, currentDepth + 1, maxDepth, cache);
            } else if (value instanceof List) {
                if (currentDepth == maxDepth) {
                    value = null;
                } else {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (List<?>) value) {
                        list.add(element instanceof RealmModel
                                ? createDetachedCopy((RealmModel) element, currentDepth + 1, maxDepth, cache) : element);
                    }
                    value = list;
                }
            }
            set(field, copy, value);
        }
        return copy;
    }
}
