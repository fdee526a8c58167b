/*
 * Binds a Purchase subclass instance to a Realm row and supplies the static hooks for the
 * "Purchase" class. Its constructor calls injection, which fills a new ProxyState from
 * BaseRealm.objectContext with the realm, row, default-value flag and excluded fields, and then
 * flags construction as finished. The static side creates schema and column info from the class
 * name and passes copy-in and detach requests straight to the copier, returning its results.
 */
package io.realm;

import com.wellaria.base.history.Purchase;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Purchase stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_history_PurchaseRealmProxy extends Purchase implements RealmObjectProxy, com_wellaria_base_history_PurchaseRealmProxyInterface {

    static final class PurchaseColumnInfo extends ColumnInfo {
        PurchaseColumnInfo(OsSchemaInfo schemaInfo) {
            super("Purchase", schemaInfo);
        }
    }

    private PurchaseColumnInfo columnInfo;
    private ProxyState<Purchase> proxyState;

    com_wellaria_base_history_PurchaseRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection is one-shot: once proxyState is set, further calls leave it untouched.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context carries column info for a
        // different class.
        this.columnInfo = (PurchaseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Purchase>(this);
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
        return new OsObjectSchemaInfo("Purchase");
    }

    public static PurchaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PurchaseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Purchase";
    }

    public static Purchase copyOrUpdate(Realm realm, PurchaseColumnInfo columnInfo, Purchase object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * Depth limits and cache go through unchanged; for example, currentDepth 0 and maxDepth 0
     * reach the copier exactly as given.
     */
    public static Purchase createDetachedCopy(Purchase realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
