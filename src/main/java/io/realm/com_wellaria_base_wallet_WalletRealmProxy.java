/*
 * Ties a Wallet to one row of a Realm. The constructor takes the realm, row, column info and copy
 * flags from BaseRealm's current object context, which has to be set first, and keeps them in a
 * ProxyState reached through realmGet$proxyState. The static members name the schema class
 * "Wallet" and hand copying into the Realm, and detached copies out of it, to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.wallet.Wallet;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Wallet stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_wallet_WalletRealmProxy extends Wallet implements RealmObjectProxy {

    static final class WalletColumnInfo extends ColumnInfo {
        WalletColumnInfo(OsSchemaInfo schemaInfo) {
            super("Wallet", schemaInfo);
        }
    }

    private WalletColumnInfo columnInfo;
    private ProxyState<Wallet> proxyState;

    com_wellaria_base_wallet_WalletRealmProxy() {
        // The injection has to come before setConstructionFinished, which would otherwise be
        // called on a null proxyState.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy whose state is already set keeps it; only the first injection reads the context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WalletColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Wallet>(this);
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
        // An object schema with the name only; no properties are added here.
        return new OsObjectSchemaInfo("Wallet");
    }

    public static WalletColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WalletColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Wallet";
    }

    public static Wallet copyOrUpdate(Realm realm, WalletColumnInfo columnInfo, Wallet object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The update flag and the cache go through unchanged.
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Wallet createDetachedCopy(Wallet realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
