/*
 * Backs an OrderAddOn with a row of the Realm class "OrderAddOn"; unlike most proxies here it
 * implements no accessor interface of its own. Construction takes the realm, row, default-value
 * flag and excluded fields from BaseRealm.objectContext into one ProxyState. The static helpers
 * report the class name and build schema and column info for it. They pass copying into or out of
 * a realm to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.OrderAddOn;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A OrderAddOn stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_OrderAddOnRealmProxy extends OrderAddOn implements RealmObjectProxy {

    static final class OrderAddOnColumnInfo extends ColumnInfo {
        OrderAddOnColumnInfo(OsSchemaInfo schemaInfo) {
            super("OrderAddOn", schemaInfo);
        }
    }

    private OrderAddOnColumnInfo columnInfo;
    private ProxyState<OrderAddOn> proxyState;

    /**
     * Without injection first, proxyState would be null and setConstructionFinished would throw.
     */
    com_wellaria_base_order_OrderAddOnRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Any call after the first does nothing, leaving the realm and row set during
        // construction.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A ClassCastException here signals that the context carried column info for a different
        // class.
        this.columnInfo = (OrderAddOnColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderAddOn>(this);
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
        return new OsObjectSchemaInfo("OrderAddOn");
    }

    public static OrderAddOnColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderAddOnColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrderAddOn";
    }

    public static OrderAddOn copyOrUpdate(Realm realm, OrderAddOnColumnInfo columnInfo, OrderAddOn object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * The depth pair and the cache are handed on untouched; this class enforces no depth limit.
     */
    public static OrderAddOn createDetachedCopy(OrderAddOn realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
