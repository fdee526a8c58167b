/*
 * Connects a Driver subclass instance to a Realm row and provides the static hooks for the
 * "Driver" class. On construction, injection fills a new ProxyState with the realm, row,
 * default-value flag and excluded fields found in BaseRealm.objectContext, after which
 * construction is marked finished; reversing those two steps would dereference a null proxyState.
 * Schema info, column info and the class name all come from one literal, and copies go to the
 * copier.
 */
package io.realm;

import com.wellaria.base.history.Driver;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Driver stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_history_DriverRealmProxy extends Driver implements RealmObjectProxy, com_wellaria_base_history_DriverRealmProxyInterface {

    /**
     * Passes only the class name and schema to ColumnInfo; no columns are registered in this
     * subclass.
     */
    static final class DriverColumnInfo extends ColumnInfo {
        DriverColumnInfo(OsSchemaInfo schemaInfo) {
            super("Driver", schemaInfo);
        }
    }

    private DriverColumnInfo columnInfo;
    private ProxyState<Driver> proxyState;

    com_wellaria_base_history_DriverRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard that keeps injection to a single run, so later calls never rebind the row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DriverColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Driver>(this);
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
        // A new object on each call, built from the class name alone.
        return new OsObjectSchemaInfo("Driver");
    }

    public static DriverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DriverColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Driver";
    }

    public static Driver copyOrUpdate(Realm realm, DriverColumnInfo columnInfo, Driver object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Driver createDetachedCopy(Driver realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
