/*
 * Makes a Fleet usable as a Realm-managed object, with no proxy-accessor interface of its own.
 * Construction reads the realm, row, column info and default settings from the shared object
 * context and keeps them in a new proxy state, which realmGet$proxyState returns. Schema info and
 * column info carry only the "Fleet" name.
 */
package io.realm;

import com.wellaria.base.fleet.Fleet;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Fleet stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_fleet_FleetRealmProxy extends Fleet implements RealmObjectProxy {

    static final class FleetColumnInfo extends ColumnInfo {
        FleetColumnInfo(OsSchemaInfo schemaInfo) {
            super("Fleet", schemaInfo);
        }
    }

    private FleetColumnInfo columnInfo;
    private ProxyState<Fleet> proxyState;

    com_wellaria_base_fleet_FleetRealmProxy() {
        // Injection must run before setConstructionFinished, which uses the proxyState that
        // injection creates.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first context read; later calls change nothing.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs column info built by createColumnInfo for Fleet.
        this.columnInfo = (FleetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Fleet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // After this the proxy holds everything it needs, so the shared context can be cleared.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("Fleet");
    }

    public static FleetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FleetColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Fleet";
    }

    public static Fleet copyOrUpdate(Realm realm, FleetColumnInfo columnInfo, Fleet object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Fleet createDetachedCopy(Fleet realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
