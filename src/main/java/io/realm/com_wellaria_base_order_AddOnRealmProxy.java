/*
 * Backs an AddOn with a row of the Realm class "AddOn". Each instance takes its realm, row,
 * default-value flag and excluded fields from BaseRealm.objectContext while it is constructed, and
 * keeps them in one ProxyState that realmGet$proxyState exposes. The static members give the
 * schema layer the class name, an OsObjectSchemaInfo and a column-info holder. They also pass copy
 * requests, with the caller's cache, to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.AddOn;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A AddOn stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_AddOnRealmProxy extends AddOn implements RealmObjectProxy {

    static final class AddOnColumnInfo extends ColumnInfo {
        AddOnColumnInfo(OsSchemaInfo schemaInfo) {
            super("AddOn", schemaInfo);
        }
    }

    private AddOnColumnInfo columnInfo;
    private ProxyState<AddOn> proxyState;

    /**
     * realm$injectObjectContext has to run first: proxyState stays null until that call creates
     * it, so setConstructionFinished would otherwise throw a NullPointerException.
     */
    com_wellaria_base_order_AddOnRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds a context; repeat calls leave the existing realm and row
        // untouched.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the current context carries column info for
        // some other class.
        this.columnInfo = (AddOnColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddOn>(this);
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
        return new OsObjectSchemaInfo("AddOn");
    }

    public static AddOnColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddOnColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AddOn";
    }

    public static AddOn copyOrUpdate(Realm realm, AddOnColumnInfo columnInfo, AddOn object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static AddOn createDetachedCopy(AddOn realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
