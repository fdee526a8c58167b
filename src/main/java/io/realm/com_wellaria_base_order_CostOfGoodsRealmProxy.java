/*
 * Backs a CostOfGoods with a row of the Realm class "CostOfGoods" and exposes the amount and
 * currency accessors of its proxy interface. A new instance copies the realm, row, default-value
 * flag and excluded-field set from BaseRealm.objectContext into its ProxyState, and only then
 * marks construction finished. The static helpers name the class, create its schema and column
 * info, and delegate copying to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.CostOfGoods;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A CostOfGoods stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_CostOfGoodsRealmProxy extends CostOfGoods implements RealmObjectProxy, com_wellaria_base_order_CostOfGoodsRealmProxyInterface {

    static final class CostOfGoodsColumnInfo extends ColumnInfo {
        CostOfGoodsColumnInfo(OsSchemaInfo schemaInfo) {
            super("CostOfGoods", schemaInfo);
        }
    }

    private CostOfGoodsColumnInfo columnInfo;
    private ProxyState<CostOfGoods> proxyState;

    com_wellaria_base_order_CostOfGoodsRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so this method never replaces the row bound during
        // construction.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CostOfGoodsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CostOfGoods>(this);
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
     * Each call returns a fresh OsObjectSchemaInfo holding only the class name; the string must
     * stay equal to the ColumnInfo and getSimpleClassName literals.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("CostOfGoods");
    }

    public static CostOfGoodsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CostOfGoodsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CostOfGoods";
    }

    public static CostOfGoods copyOrUpdate(Realm realm, CostOfGoodsColumnInfo columnInfo, CostOfGoods object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The update flag and the caller's cache pass through unchanged; the copier receives the
        // same map object.
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static CostOfGoods createDetachedCopy(CostOfGoods realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
