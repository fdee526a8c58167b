/*
 * Ties a Cashout to one row of a Realm. Building a proxy copies the realm, row, column info,
 * default-value flag and excluded fields from BaseRealm's current object context into a
 * ProxyState, so that context must be set before construction. The static members give Realm the
 * schema class name "Cashout", its column info and its expected object schema, and pass copy-in
 * and detached-copy work straight to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.wallet.Cashout;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Cashout stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_wallet_CashoutRealmProxy extends Cashout implements RealmObjectProxy {

    /**
     * Column info for the "Cashout" schema class; it declares no columns of its own beyond what
     * ColumnInfo records.
     */
    static final class CashoutColumnInfo extends ColumnInfo {
        CashoutColumnInfo(OsSchemaInfo schemaInfo) {
            super("Cashout", schemaInfo);
        }
    }

    private CashoutColumnInfo columnInfo;
    private ProxyState<Cashout> proxyState;

    com_wellaria_base_wallet_CashoutRealmProxy() {
        // Must run before setConstructionFinished, because proxyState is null until this call
        // creates it.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once; a later call leaves the first context's state in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to have been built for Cashout.
        this.columnInfo = (CashoutColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Cashout>(this);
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
        return new OsObjectSchemaInfo("Cashout");
    }

    public static CashoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CashoutColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Cashout";
    }

    public static Cashout copyOrUpdate(Realm realm, CashoutColumnInfo columnInfo, Cashout object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Cashout createDetachedCopy(Cashout realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
