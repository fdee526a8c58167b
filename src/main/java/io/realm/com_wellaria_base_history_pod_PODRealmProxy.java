/*
 * Ties a POD subclass instance to a Realm row and supplies the static hooks for the "POD" class.
 * The constructor injects context first, moving the realm, row, default-value flag and excluded
 * fields from BaseRealm.objectContext into a new ProxyState, and only then marks construction
 * finished. The static methods build schema and column info from the class name and forward
 * copying in and detaching to the copier.
 */
package io.realm;

import com.wellaria.base.history.pod.POD;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A POD stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_history_pod_PODRealmProxy extends POD implements RealmObjectProxy, com_wellaria_base_history_pod_PODRealmProxyInterface {

    /**
     * Column info under the class name "POD"; this subclass adds no columns of its own.
     */
    static final class PODColumnInfo extends ColumnInfo {
        PODColumnInfo(OsSchemaInfo schemaInfo) {
            super("POD", schemaInfo);
        }
    }

    private PODColumnInfo columnInfo;
    /**
     * Set only by injection and never replaced afterwards.
     */
    private ProxyState<POD> proxyState;

    com_wellaria_base_history_pod_PODRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if already injected, so the first realm and row are kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PODColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<POD>(this);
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
        return new OsObjectSchemaInfo("POD");
    }

    public static PODColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PODColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "POD";
    }

    public static POD copyOrUpdate(Realm realm, PODColumnInfo columnInfo, POD object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns whatever the copier returns; the update flag and cache are passed on unchanged.
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static POD createDetachedCopy(POD realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
