/*
 * Ties a WalletTransactions to one row of a Realm and declares that class's accessor interface.
 * Building the proxy reads the realm, row, column info, default-value flag and excluded fields
 * from BaseRealm's current object context, which must already be set, and keeps them in a
 * ProxyState. The static members give the schema class name "WalletTransactions", its column info
 * and a bare object schema, and leave copying in and out to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.wallet.WalletTransactions;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A WalletTransactions stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_wallet_WalletTransactionsRealmProxy extends WalletTransactions implements RealmObjectProxy, com_wellaria_base_wallet_WalletTransactionsRealmProxyInterface {

    /**
     * Column info for "WalletTransactions"; it adds no column keys of its own.
     */
    static final class WalletTransactionsColumnInfo extends ColumnInfo {
        WalletTransactionsColumnInfo(OsSchemaInfo schemaInfo) {
            super("WalletTransactions", schemaInfo);
        }
    }

    private WalletTransactionsColumnInfo columnInfo;
    private ProxyState<WalletTransactions> proxyState;

    com_wellaria_base_wallet_WalletTransactionsRealmProxy() {
        // Injection comes first, because setConstructionFinished needs the proxyState that the
        // injection creates.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first injection reads the context; later ones return at once.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be the one built for WalletTransactions, or this cast
        // throws.
        this.columnInfo = (WalletTransactionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WalletTransactions>(this);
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
        return new OsObjectSchemaInfo("WalletTransactions");
    }

    public static WalletTransactionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WalletTransactionsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "WalletTransactions";
    }

    /**
     * The update flag and the cache are handed to the copier unchanged.
     */
    public static WalletTransactions copyOrUpdate(Realm realm, WalletTransactionsColumnInfo columnInfo, WalletTransactions object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static WalletTransactions createDetachedCopy(WalletTransactions realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
