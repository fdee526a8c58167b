/*
 * Routes Realm's per-class requests for the POD module to POD's proxy, the only class it knows.
 * Each method checks that the class is POD and forwards to the matching static method of the POD
 * proxy; any other class ends in the exception from getMissingProxyClassException. New managed
 * objects get their realm and row through the shared object context. Copies into and out of a
 * Realm go through the proxy's copyOrUpdate and createDetachedCopy.
 */
package io.realm;

import com.wellaria.base.history.pod.POD;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the model classes of the POD Realm module (RealmPODDataModule): POD alone.
 */
@RealmModule
class RealmPODDataModuleMediator extends RealmProxyMediator {
    /**
     * A one-element unmodifiable set, made once and returned as is by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        Set<Class<? extends RealmModel>> set = new HashSet<>(1);
        set.add(POD.class);
        modelClasses = Collections.unmodifiableSet(set);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(1);
        infoMap.put(POD.class, com_wellaria_base_history_pod_PODRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(POD.class)) {
            // The simple class name Realm uses for POD.
            return "POD";
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(POD.class)) {
            return com_wellaria_base_history_pod_PODRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row,
            io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Set before the constructor runs. Proxies such as DistrictDetail's read the realm, row
        // and column info from this context while they are being constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.checkClass(clazz);
            if (clazz.equals(POD.class)) {
                return clazz.cast(new com_wellaria_base_history_pod_PODRealmProxy());
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs even if the class check or construction throws, so the context holds no stale
            // row afterwards.
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,
            io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a POD proxy subclass, so its parent class is POD; an unmanaged POD
        // is matched by its own class.
        Class clazz = (obj instanceof io.realm.internal.RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass();
        if (clazz.equals(POD.class)) {
            return (E) clazz.cast(com_wellaria_base_history_pod_PODRealmProxy.copyOrUpdate(realm, (com_wellaria_base_history_pod_PODRealmProxy.PODColumnInfo) realm.getSchema().getColumnInfo(POD.class), (POD) obj, update, cache, flags));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Uses the parent class every time, so only a managed POD proxy matches. Detaching starts
        // at depth 0.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        if (clazz.equals(POD.class)) {
            return (E) clazz.cast(com_wellaria_base_history_pod_PODRealmProxy.createDetachedCopy((POD) realmObject, 0, maxDepth, cache));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
