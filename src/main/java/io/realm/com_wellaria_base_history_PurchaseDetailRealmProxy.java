/*
 * Links a PurchaseDetail subclass instance to a Realm row and provides the static hooks for the
 * "PurchaseDetail" class. Injection, run from the constructor, reads BaseRealm.objectContext once
 * and copies its realm, row, default-value flag and excluded fields into a new ProxyState. The
 * constructor then marks construction finished, which needs that state to exist. The static
 * methods derive schema and column info from the class name and hand copying to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.history.PurchaseDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A PurchaseDetail stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_history_PurchaseDetailRealmProxy extends PurchaseDetail implements RealmObjectProxy, com_wellaria_base_history_PurchaseDetailRealmProxyInterface {

    static final class PurchaseDetailColumnInfo extends ColumnInfo {
        PurchaseDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super("PurchaseDetail", schemaInfo);
        }
    }

    private PurchaseDetailColumnInfo columnInfo;
    private ProxyState<PurchaseDetail> proxyState;

    com_wellaria_base_history_PurchaseDetailRealmProxy() {
        // Order matters: setConstructionFinished on the next line calls into proxyState, which is
        // null until this call.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Second and later calls stop here, so the object stays bound to the row of its first
        // context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PurchaseDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PurchaseDetail>(this);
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
        // Built fresh on every call from the name only; no properties are added here.
        return new OsObjectSchemaInfo("PurchaseDetail");
    }

    public static PurchaseDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PurchaseDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Keep this equal to the literal used for schema and column info, so all three name the
        // same class.
        return "PurchaseDetail";
    }

    public static PurchaseDetail copyOrUpdate(Realm realm, PurchaseDetailColumnInfo columnInfo, PurchaseDetail object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static PurchaseDetail createDetachedCopy(PurchaseDetail realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
