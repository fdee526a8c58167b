/*
 * Backs a Recipient with a row of the Realm class "Recipient", under its own proxy accessor
 * interface. While it is constructed, the instance reads the realm, row, default-value flag and
 * excluded fields from BaseRealm.objectContext into one ProxyState. The static helpers name the
 * class and build its schema and column info. They pass every copy request, with its cache and
 * depth limits, to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.Recipient;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Recipient stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_RecipientRealmProxy extends Recipient implements RealmObjectProxy, com_wellaria_base_order_RecipientRealmProxyInterface {

    static final class RecipientColumnInfo extends ColumnInfo {
        RecipientColumnInfo(OsSchemaInfo schemaInfo) {
            super("Recipient", schemaInfo);
        }
    }

    private RecipientColumnInfo columnInfo;
    private ProxyState<Recipient> proxyState;

    /**
     * realm$injectObjectContext creates proxyState, so calling setConstructionFinished first would
     * throw NullPointerException.
     */
    com_wellaria_base_order_RecipientRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once bound, so later calls cannot move the proxy to another row or realm.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold RecipientColumnInfo; any other kind throws
        // ClassCastException.
        this.columnInfo = (RecipientColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Recipient>(this);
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
        return new OsObjectSchemaInfo("Recipient");
    }

    public static RecipientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipientColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Recipient";
    }

    /**
     * update and cache are forwarded unchanged, and the cache is the caller's own map, not a copy.
     */
    public static Recipient copyOrUpdate(Realm realm, RecipientColumnInfo columnInfo, Recipient object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Recipient createDetachedCopy(Recipient realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
