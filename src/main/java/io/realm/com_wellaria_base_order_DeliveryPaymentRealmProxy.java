/*
 * Backs a DeliveryPayment with a row of the Realm class "DeliveryPayment", under the proxy
 * interface for amount, collectAt and currency. Construction binds the instance once, taking the
 * realm, row, default-value flag and excluded fields from BaseRealm.objectContext into a
 * ProxyState. The static members report the class name and build schema and column info objects
 * for it. They hand copies into and out of a realm to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.DeliveryPayment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A DeliveryPayment stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_DeliveryPaymentRealmProxy extends DeliveryPayment implements RealmObjectProxy, com_wellaria_base_order_DeliveryPaymentRealmProxyInterface {

    /**
     * Declares no column fields of its own, so the ColumnInfo base receives only the class name.
     */
    static final class DeliveryPaymentColumnInfo extends ColumnInfo {
        DeliveryPaymentColumnInfo(OsSchemaInfo schemaInfo) {
            super("DeliveryPayment", schemaInfo);
        }
    }

    private DeliveryPaymentColumnInfo columnInfo;
    private ProxyState<DeliveryPayment> proxyState;

    /**
     * Swapping these two calls would dereference a null proxyState.
     */
    com_wellaria_base_order_DeliveryPaymentRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails if the context was set up with another model class's column info.
        this.columnInfo = (DeliveryPaymentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeliveryPayment>(this);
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
        return new OsObjectSchemaInfo("DeliveryPayment");
    }

    public static DeliveryPaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryPaymentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DeliveryPayment";
    }

    /**
     * Parameters go to RealmObjectCopier as given, and the caller's cache map is shared rather
     * than copied.
     */
    public static DeliveryPayment copyOrUpdate(Realm realm, DeliveryPaymentColumnInfo columnInfo, DeliveryPayment object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * Depth limits are not checked here; both values are forwarded as received.
     */
    public static DeliveryPayment createDetachedCopy(DeliveryPayment realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
