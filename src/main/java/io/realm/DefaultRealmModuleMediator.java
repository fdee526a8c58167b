/*
 * Routes Realm's per-class requests for the Comment and DistrictDetail models to their proxy
 * classes. Every method matches the class against these two and forwards to the static method of
 * the matching proxy; any other class ends in the exception from getMissingProxyClassException.
 * Schema info, column info and names come from the proxies. New managed objects are built by
 * handing the realm and row to the proxy constructor through the shared object context. Copies
 * into and out of a Realm go through each proxy's copyOrUpdate and createDetachedCopy.
 */
package io.realm;

import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.profile.driver.Comment;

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
 * Mediator for the model classes of the app's default Realm module: Comment and DistrictDetail.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Built once in the static block and made unmodifiable, so getModelClasses can hand the same
     * set to every caller.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        Set<Class<? extends RealmModel>> set = new HashSet<>(2);
        set.add(Comment.class);
        set.add(DistrictDetail.class);
        modelClasses = Collections.unmodifiableSet(set);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map on each call, keyed by the same two classes as modelClasses.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(2);
        infoMap.put(Comment.class, com_wellaria_base_profile_driver_CommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DistrictDetail.class, com_wellaria_base_cache_DistrictDetailRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(Comment.class)) {
            // The DistrictDetail name matches the one its proxy uses for its schema and column
            // info.
            return "Comment";
        } else if (clazz.equals(DistrictDetail.class)) {
            return "DistrictDetail";
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(Comment.class)) {
            return com_wellaria_base_profile_driver_CommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DistrictDetail.class)) {
            return com_wellaria_base_cache_DistrictDetailRealmProxy.createColumnInfo(schemaInfo);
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
        // This context is shared with the proxy constructor, which reads the realm, row, column
        // info and the default-value and exclude settings from it in realm$injectObjectContext. So
        // the context must be filled before the proxy is created.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.checkClass(clazz);
            if (clazz.equals(Comment.class)) {
                return clazz.cast(new com_wellaria_base_profile_driver_CommentRealmProxy());
            } else if (clazz.equals(DistrictDetail.class)) {
                return clazz.cast(new com_wellaria_base_cache_DistrictDetailRealmProxy());
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared even when the class is unknown or construction throws, so no later
            // construction picks up this row or column info.
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,
            io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a proxy subclass, so its parent class is the model. For example, a
        // DistrictDetail proxy maps to DistrictDetail, while a plain DistrictDetail is matched by
        // its own class.
        Class clazz = (obj instanceof io.realm.internal.RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass();
        if (clazz.equals(Comment.class)) {
            return (E) clazz.cast(com_wellaria_base_profile_driver_CommentRealmProxy.copyOrUpdate(realm, (com_wellaria_base_profile_driver_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class), (Comment) obj, update, cache, flags));
        } else if (clazz.equals(DistrictDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_cache_DistrictDetailRealmProxy.copyOrUpdate(realm, (com_wellaria_base_cache_DistrictDetailRealmProxy.DistrictDetailColumnInfo) realm.getSchema().getColumnInfo(DistrictDetail.class), (DistrictDetail) obj, update, cache, flags));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Always takes the parent class, so the object must be a managed proxy. The depth count
        // starts at 0 and runs up to maxDepth.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        if (clazz.equals(Comment.class)) {
            return (E) clazz.cast(com_wellaria_base_profile_driver_CommentRealmProxy.createDetachedCopy((Comment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DistrictDetail.class)) {
            return (E) clazz.cast(com_wellaria_base_cache_DistrictDetailRealmProxy.createDetachedCopy((DistrictDetail) realmObject, 0, maxDepth, cache));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
