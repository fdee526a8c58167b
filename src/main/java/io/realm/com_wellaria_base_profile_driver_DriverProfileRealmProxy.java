/*
 * Binds a DriverProfile to one Realm row. On construction the proxy takes its realm, row,
 * default-value flag and excluded fields from BaseRealm.objectContext and keeps them in a
 * ProxyState, which realmGet$proxyState hands to callers. The static members report the class name
 * "DriverProfile", build its column info and forward copy-or-update and detached copies to
 * RealmObjectCopier without extra logic.
 */
package io.realm;

import com.wellaria.base.profile.driver.DriverProfile;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A DriverProfile stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_profile_driver_DriverProfileRealmProxy extends DriverProfile implements RealmObjectProxy, com_wellaria_base_profile_driver_DriverProfileRealmProxyInterface {

    /**
     * Built under the name "DriverProfile"; that string, the expected schema and
     * getSimpleClassName must stay identical.
     */
    static final class DriverProfileColumnInfo extends ColumnInfo {
        DriverProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super("DriverProfile", schemaInfo);
        }
    }

    private DriverProfileColumnInfo columnInfo;
    private ProxyState<DriverProfile> proxyState;

    /**
     * The order is required: setConstructionFinished dereferences proxyState, which only exists
     * after injection.
     */
    com_wellaria_base_profile_driver_DriverProfileRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection idempotent, so a proxy that already has state is never
        // rebound to a new row or realm.
        if (this.proxyState != null) {
            return;
        }
        // Everything the proxy is bound to comes from this one context object, so it must describe
        // a DriverProfile row when the constructor runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DriverProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DriverProfile>(this);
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
        return new OsObjectSchemaInfo("DriverProfile");
    }

    public static DriverProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DriverProfileColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DriverProfile";
    }

    public static DriverProfile copyOrUpdate(Realm realm, DriverProfileColumnInfo columnInfo, DriverProfile object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * currentDepth and maxDepth pass through unchanged, so any depth limit is applied by the
     * copier.
     */
    public static DriverProfile createDetachedCopy(DriverProfile realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
