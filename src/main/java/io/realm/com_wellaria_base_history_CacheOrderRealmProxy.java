/*
 * Binds a CacheOrder subclass instance to a Realm row and exposes the static schema, column-info
 * and copy hooks for the "CacheOrder" class. The constructor runs injection, which copies the
 * realm, row, default-value flag and excluded fields out of BaseRealm.objectContext into a fresh
 * ProxyState, and only then flags construction as finished. Every static method either builds a
 * new object from the class name or forwards its arguments to the copier.
 */
package io.realm;

import com.wellaria.base.history.CacheOrder;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A CacheOrder stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_history_CacheOrderRealmProxy extends CacheOrder implements RealmObjectProxy {

    static final class CacheOrderColumnInfo extends ColumnInfo {
        CacheOrderColumnInfo(OsSchemaInfo schemaInfo) {
            super("CacheOrder", schemaInfo);
        }
    }

    private CacheOrderColumnInfo columnInfo;
    /**
     * Null until injection; after the constructor returns it always holds this object's realm and
     * row.
     */
    private ProxyState<CacheOrder> proxyState;

    com_wellaria_base_history_CacheOrderRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Read once into a local so all four values below come from the same context object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CacheOrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CacheOrder>(this);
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
        return new OsObjectSchemaInfo("CacheOrder");
    }

    public static CacheOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CacheOrderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CacheOrder";
    }

    public static CacheOrder copyOrUpdate(Realm realm, CacheOrderColumnInfo columnInfo, CacheOrder object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The update flag and cache pass through unchanged, and the copier's result is returned as
        // is.
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static CacheOrder createDetachedCopy(CacheOrder realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
