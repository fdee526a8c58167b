/*
 * Backs a Location with a row of the Realm class "Location", under the interface for its lat and
 * lng accessors. A new instance binds itself once to the realm, row, default-value flag and
 * excluded fields that BaseRealm.objectContext holds, and keeps them together in a ProxyState. The
 * static helpers name the class, build its schema and column info, and send copies in and out
 * through RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.Location;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Location stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_LocationRealmProxy extends Location implements RealmObjectProxy, com_wellaria_base_order_LocationRealmProxyInterface {

    static final class LocationColumnInfo extends ColumnInfo {
        LocationColumnInfo(OsSchemaInfo schemaInfo) {
            super("Location", schemaInfo);
        }
    }

    private LocationColumnInfo columnInfo;
    private ProxyState<Location> proxyState;

    /**
     * setConstructionFinished needs the ProxyState that realm$injectObjectContext creates, so the
     * two calls cannot swap.
     */
    com_wellaria_base_order_LocationRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection run once; a later call does not replace the bound row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Location>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a new OsObjectSchemaInfo on every call, carrying just the name; it must match
     * LocationColumnInfo and getSimpleClassName.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("Location");
    }

    public static LocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Location";
    }

    public static Location copyOrUpdate(Realm realm, LocationColumnInfo columnInfo, Location object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Arguments are forwarded as received, and the cache map is passed by reference.
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Location createDetachedCopy(Location realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
