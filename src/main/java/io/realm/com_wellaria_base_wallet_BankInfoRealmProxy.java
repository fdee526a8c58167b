/*
 * Binds a BankInfo to one Realm row. The constructor copies the realm, row, default-value flag and
 * excluded fields from BaseRealm.objectContext into a ProxyState, so a BankInfo context must be
 * set before a proxy is made. The static members expose the name "BankInfo" and its column info
 * and forward all copying to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.wallet.BankInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A BankInfo stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_wallet_BankInfoRealmProxy extends BankInfo implements RealmObjectProxy {

    /**
     * Keyed by "BankInfo"; keep this string equal to getSimpleClassName and the expected schema
     * name.
     */
    static final class BankInfoColumnInfo extends ColumnInfo {
        BankInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super("BankInfo", schemaInfo);
        }
    }

    private BankInfoColumnInfo columnInfo;
    private ProxyState<BankInfo> proxyState;

    /**
     * Order is required: setConstructionFinished uses the ProxyState that injection creates.
     */
    com_wellaria_base_wallet_BankInfoRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning here keeps the first context, so re-injection never rebinds the proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context holds another class's column info.
        this.columnInfo = (BankInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BankInfo>(this);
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
        return new OsObjectSchemaInfo("BankInfo");
    }

    public static BankInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BankInfo";
    }

    /**
     * The update flag and cache pass unchanged to RealmObjectCopier, which decides between
     * inserting and updating.
     */
    public static BankInfo copyOrUpdate(Realm realm, BankInfoColumnInfo columnInfo, BankInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static BankInfo createDetachedCopy(BankInfo realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
