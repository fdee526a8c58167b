/*
 * Backs a LocationDetail with a row of the Realm class "LocationDetail", under the proxy interface
 * that covers its address, coordinates, district, recipient and timestamp accessors. During
 * construction the instance copies the realm, row, default-value flag and excluded fields from
 * BaseRealm.objectContext into its ProxyState. The static members supply the class name and schema
 * objects, and leave all copying to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.LocationDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A LocationDetail stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_LocationDetailRealmProxy extends LocationDetail implements RealmObjectProxy, com_wellaria_base_order_LocationDetailRealmProxyInterface {

    /**
     * Only the class name reaches the ColumnInfo constructor; no column fields are declared here.
     */
    static final class LocationDetailColumnInfo extends ColumnInfo {
        LocationDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super("LocationDetail", schemaInfo);
        }
    }

    private LocationDetailColumnInfo columnInfo;
    private ProxyState<LocationDetail> proxyState;

    /**
     * Injecting before finishing is required, as proxyState is null until
     * realm$injectObjectContext assigns it.
     */
    com_wellaria_base_order_LocationDetailRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A context built for another class makes this cast throw ClassCastException.
        this.columnInfo = (LocationDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocationDetail>(this);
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
        return new OsObjectSchemaInfo("LocationDetail");
    }

    public static LocationDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocationDetail";
    }

    /**
     * The caller's cache map is forwarded as the same object, so entries the copier puts into it
     * remain after the call.
     */
    public static LocationDetail copyOrUpdate(Realm realm, LocationDetailColumnInfo columnInfo, LocationDetail object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * Depth arguments pass through; this class does not compare currentDepth with maxDepth.
     */
    public static LocationDetail createDetachedCopy(LocationDetail realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
