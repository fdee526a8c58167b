/*
 * Makes a RecentRecipient usable as a Realm-managed object. Construction reads the realm, row,
 * column info and default settings from the shared object context, so the context must be set
 * before construction and cleared after it, as the mediators here do around their proxy
 * constructors. Schema info and column info carry only the "RecentRecipient" name. The accessor
 * interface has no bodies here, so RecentRecipient itself supplies them.
 */
package io.realm;

import com.wellaria.base.data.RecentRecipient;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A RecentRecipient stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_data_RecentRecipientRealmProxy extends RecentRecipient implements RealmObjectProxy, com_wellaria_base_data_RecentRecipientRealmProxyInterface {

    static final class RecentRecipientColumnInfo extends ColumnInfo {
        RecentRecipientColumnInfo(OsSchemaInfo schemaInfo) {
            super("RecentRecipient", schemaInfo);
        }
    }

    private RecentRecipientColumnInfo columnInfo;
    private ProxyState<RecentRecipient> proxyState;

    com_wellaria_base_data_RecentRecipientRealmProxy() {
        // Injection has to come first, because setConstructionFinished dereferences the proxyState
        // that injection creates.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Already injected: keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Fails with a cast error unless the context holds column info from createColumnInfo.
        this.columnInfo = (RecentRecipientColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecentRecipient>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored in the proxy state next to the realm and row, so these values stay with the proxy
        // after the shared context is cleared.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("RecentRecipient");
    }

    public static RecentRecipientColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentRecipientColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RecentRecipient";
    }

    public static RecentRecipient copyOrUpdate(Realm realm, RecentRecipientColumnInfo columnInfo, RecentRecipient object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static RecentRecipient createDetachedCopy(RecentRecipient realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
