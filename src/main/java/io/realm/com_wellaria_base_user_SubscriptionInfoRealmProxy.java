/*
 * Binds a SubscriptionInfo to one Realm row. The constructor copies the realm, row, default-value
 * flag and excluded fields from BaseRealm.objectContext into a ProxyState, so a SubscriptionInfo
 * context must be set before construction. The static methods supply the name "SubscriptionInfo"
 * and its column info and forward copy-or-update and detached copies to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.user.SubscriptionInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A SubscriptionInfo stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_user_SubscriptionInfoRealmProxy extends SubscriptionInfo implements RealmObjectProxy {

    /**
     * Built under "SubscriptionInfo"; this name, getSimpleClassName and the expected schema must
     * agree or lookups miss.
     */
    static final class SubscriptionInfoColumnInfo extends ColumnInfo {
        SubscriptionInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super("SubscriptionInfo", schemaInfo);
        }
    }

    private SubscriptionInfoColumnInfo columnInfo;
    private ProxyState<SubscriptionInfo> proxyState;

    /**
     * setConstructionFinished needs the ProxyState created by injection, so injection must run
     * first.
     */
    com_wellaria_base_user_SubscriptionInfoRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeat calls return here, keeping the original row and realm.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, default-value flag and excluded fields all come from this one context,
        // so it must describe a SubscriptionInfo row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubscriptionInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SubscriptionInfo>(this);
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
        return new OsObjectSchemaInfo("SubscriptionInfo");
    }

    public static SubscriptionInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SubscriptionInfo";
    }

    /**
     * The update flag and cache go straight to RealmObjectCopier, which produces the returned
     * object.
     */
    public static SubscriptionInfo copyOrUpdate(Realm realm, SubscriptionInfoColumnInfo columnInfo, SubscriptionInfo object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static SubscriptionInfo createDetachedCopy(SubscriptionInfo realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
