/*
 * Makes a District usable as a Realm-managed object, in the same way as the DistrictDetail proxy
 * but without a proxy-accessor interface. The constructor copies the realm, row, column info and
 * default settings from the shared object context, which the caller fills beforehand. The proxy
 * state it builds is what realmGet$proxyState returns. Schema info and column info carry only the
 * "District" name.
 */
package io.realm;

import com.wellaria.base.cache.District;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A District stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_cache_DistrictRealmProxy extends District implements RealmObjectProxy {

    static final class DistrictColumnInfo extends ColumnInfo {
        DistrictColumnInfo(OsSchemaInfo schemaInfo) {
            super("District", schemaInfo);
        }
    }

    private DistrictColumnInfo columnInfo;
    private ProxyState<District> proxyState;

    com_wellaria_base_cache_DistrictRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard so the context is read only once per object, even if injection is called again
        // after construction.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold a DistrictColumnInfo, as createColumnInfo makes; any other column
        // info fails the cast.
        this.columnInfo = (DistrictColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<District>(this);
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
        return new OsObjectSchemaInfo("District");
    }

    public static DistrictColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DistrictColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "District";
    }

    public static District copyOrUpdate(Realm realm, DistrictColumnInfo columnInfo, District object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static District createDetachedCopy(District realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits pass through unchanged.
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
