/*
 * Backs an AddressDetail with a row of the Realm class "AddressDetail", and declares the id,
 * building block, floor and room accessors of its proxy interface. Construction pulls the realm,
 * row, default-value flag and excluded fields from BaseRealm.objectContext into a single
 * ProxyState. The static helpers report the class name and build schema and column info for it.
 * They forward copies in either direction to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.AddressDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A AddressDetail stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_AddressDetailRealmProxy extends AddressDetail implements RealmObjectProxy, com_wellaria_base_order_AddressDetailRealmProxyInterface {

    /**
     * Carries no column fields of its own; the only thing it adds to ColumnInfo is the class name
     * "AddressDetail".
     */
    static final class AddressDetailColumnInfo extends ColumnInfo {
        AddressDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super("AddressDetail", schemaInfo);
        }
    }

    private AddressDetailColumnInfo columnInfo;
    private ProxyState<AddressDetail> proxyState;

    com_wellaria_base_order_AddressDetailRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guards against re-binding: once proxyState exists, the context read at construction
        // stays in force.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddressDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddressDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Keep this name equal to the one in AddressDetailColumnInfo and in getSimpleClassName, since
     * each of the three spells it out separately.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("AddressDetail");
    }

    public static AddressDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddressDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AddressDetail";
    }

    public static AddressDetail copyOrUpdate(Realm realm, AddressDetailColumnInfo columnInfo, AddressDetail object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The caller's cache map itself is passed, not a copy, so anything the copier records in
        // it stays visible to the caller.
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static AddressDetail createDetachedCopy(AddressDetail realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
