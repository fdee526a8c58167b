/*
 * Ties a WalletTransaction to one row of a Realm and declares the accessor interface for that
 * class. Construction copies the realm, row, column info, default-value flag and excluded fields
 * from BaseRealm's current object context into a ProxyState, so the context has to be prepared
 * before the proxy is built. The static members supply the schema class name "WalletTransaction",
 * its column info and object schema, and route copying in, and detached copies out, through
 * RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.wallet.WalletTransaction;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A WalletTransaction stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_wallet_WalletTransactionRealmProxy extends WalletTransaction implements RealmObjectProxy, com_wellaria_base_wallet_WalletTransactionRealmProxyInterface {

    /**
     * Looked up by the name "WalletTransaction" in the schema info; no column keys are declared
     * here.
     */
    static final class WalletTransactionColumnInfo extends ColumnInfo {
        WalletTransactionColumnInfo(OsSchemaInfo schemaInfo) {
            super("WalletTransaction", schemaInfo);
        }
    }

    private WalletTransactionColumnInfo columnInfo;
    private ProxyState<WalletTransaction> proxyState;

    com_wellaria_base_wallet_WalletTransactionRealmProxy() {
        realm$injectObjectContext();
        // Only valid once the injection above has created proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Re-injection does nothing, so the first context read wins.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context's column info belongs to another class.
        this.columnInfo = (WalletTransactionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WalletTransaction>(this);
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
        return new OsObjectSchemaInfo("WalletTransaction");
    }

    public static WalletTransactionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WalletTransactionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "WalletTransaction";
    }

    public static WalletTransaction copyOrUpdate(Realm realm, WalletTransactionColumnInfo columnInfo, WalletTransaction object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * currentDepth, maxDepth and the cache go through unchanged to the copier.
     */
    public static WalletTransaction createDetachedCopy(WalletTransaction realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
