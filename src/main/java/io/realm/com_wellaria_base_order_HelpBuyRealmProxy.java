/*
 * Backs a HelpBuy with a row of the Realm class "HelpBuy", under the interface for its two
 * confirmation flags. At construction the instance reads the realm, row, default-value flag and
 * excluded fields from BaseRealm.objectContext into one ProxyState, which realmGet$proxyState then
 * hands out. The static helpers give the schema layer the class name and its schema and column
 * info. They route copying through RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.HelpBuy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A HelpBuy stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_HelpBuyRealmProxy extends HelpBuy implements RealmObjectProxy, com_wellaria_base_order_HelpBuyRealmProxyInterface {

    static final class HelpBuyColumnInfo extends ColumnInfo {
        HelpBuyColumnInfo(OsSchemaInfo schemaInfo) {
            super("HelpBuy", schemaInfo);
        }
    }

    private HelpBuyColumnInfo columnInfo;
    private ProxyState<HelpBuy> proxyState;

    /**
     * proxyState is created inside realm$injectObjectContext, so that call has to come before
     * setConstructionFinished.
     */
    com_wellaria_base_order_HelpBuyRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first binding; nothing here rebinds an existing proxy to a new
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HelpBuyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HelpBuy>(this);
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
        return new OsObjectSchemaInfo("HelpBuy");
    }

    public static HelpBuyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HelpBuyColumnInfo(schemaInfo);
    }

    /**
     * The same literal appears in HelpBuyColumnInfo and getExpectedObjectSchemaInfo; all three
     * have to agree.
     */
    public static String getSimpleClassName() {
        return "HelpBuy";
    }

    public static HelpBuy copyOrUpdate(Realm realm, HelpBuyColumnInfo columnInfo, HelpBuy object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * currentDepth, maxDepth and the cache are forwarded unchanged, with no depth check in this
     * class.
     */
    public static HelpBuy createDetachedCopy(HelpBuy realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
