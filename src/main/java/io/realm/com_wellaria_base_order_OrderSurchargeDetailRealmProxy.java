/*
 * Backs an OrderSurchargeDetail with a row of the Realm class "OrderSurchargeDetail", with no
 * proxy accessor interface beyond RealmObjectProxy. The constructor binds the instance to the
 * realm, row, default-value flag and excluded fields in BaseRealm.objectContext. It holds them in
 * a ProxyState that realmGet$proxyState returns. The static members give the schema layer the
 * class name, schema and column info, and delegate copies to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.OrderSurchargeDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A OrderSurchargeDetail stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_OrderSurchargeDetailRealmProxy extends OrderSurchargeDetail implements RealmObjectProxy {

    /**
     * Adds no column fields; the class name is all it passes to ColumnInfo.
     */
    static final class OrderSurchargeDetailColumnInfo extends ColumnInfo {
        OrderSurchargeDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super("OrderSurchargeDetail", schemaInfo);
        }
    }

    private OrderSurchargeDetailColumnInfo columnInfo;
    private ProxyState<OrderSurchargeDetail> proxyState;

    /**
     * The order matters: proxyState exists only after realm$injectObjectContext, and
     * setConstructionFinished is called on it.
     */
    com_wellaria_base_order_OrderSurchargeDetailRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guards the binding so it happens only once per instance.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderSurchargeDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderSurchargeDetail>(this);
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
     * This literal must equal the ones in OrderSurchargeDetailColumnInfo and getSimpleClassName,
     * as each is written out separately.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("OrderSurchargeDetail");
    }

    public static OrderSurchargeDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderSurchargeDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrderSurchargeDetail";
    }

    public static OrderSurchargeDetail copyOrUpdate(Realm realm, OrderSurchargeDetailColumnInfo columnInfo, OrderSurchargeDetail object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The caller's cache map is the very object handed on, so the copier's entries persist
        // after return.
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static OrderSurchargeDetail createDetachedCopy(OrderSurchargeDetail realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
