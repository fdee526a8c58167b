/*
 * Makes a DistrictDetail usable as a Realm-managed object. The constructor takes the realm, row,
 * column info and default settings from the shared object context, which the mediator fills just
 * before construction and clears after it. Schema info and column info carry only the
 * "DistrictDetail" name. The proxy interface's accessors are not declared here, so DistrictDetail
 * itself must supply them.
 */
package io.realm;

import com.wellaria.base.cache.DistrictDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A DistrictDetail stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_cache_DistrictDetailRealmProxy extends DistrictDetail implements RealmObjectProxy, com_wellaria_base_cache_DistrictDetailRealmProxyInterface {

    static final class DistrictDetailColumnInfo extends ColumnInfo {
        DistrictDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super("DistrictDetail", schemaInfo);
        }
    }

    private DistrictDetailColumnInfo columnInfo;
    private ProxyState<DistrictDetail> proxyState;

    com_wellaria_base_cache_DistrictDetailRealmProxy() {
        realm$injectObjectContext();
        // Marks construction as finished only after every context value is in place.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once: a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast to this proxy's column info type, so the context must hold column info made by
        // createColumnInfo.
        this.columnInfo = (DistrictDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DistrictDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("DistrictDetail");
    }

    public static DistrictDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DistrictDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DistrictDetail";
    }

    public static DistrictDetail copyOrUpdate(Realm realm, DistrictDetailColumnInfo columnInfo, DistrictDetail object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static DistrictDetail createDetachedCopy(DistrictDetail realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Hands currentDepth and maxDepth to the copier unchanged.
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
