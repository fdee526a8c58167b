/*
 * Makes a Remark usable as a Realm-managed object. Its constructor pulls the realm, row, column
 * info and default settings from the shared object context, which is filled just before
 * construction. The resulting proxy state is what realmGet$proxyState hands back. Schema info and
 * column info carry only the "Remark" name. No accessors are declared here, so Remark itself must
 * supply the interface's accessors.
 */
package io.realm;

import com.wellaria.base.data.Remark;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Remark stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_data_RemarkRealmProxy extends Remark implements RealmObjectProxy, com_wellaria_base_data_RemarkRealmProxyInterface {

    static final class RemarkColumnInfo extends ColumnInfo {
        RemarkColumnInfo(OsSchemaInfo schemaInfo) {
            super("Remark", schemaInfo);
        }
    }

    private RemarkColumnInfo columnInfo;
    private ProxyState<Remark> proxyState;

    com_wellaria_base_data_RemarkRealmProxy() {
        realm$injectObjectContext();
        // Relies on the injection above having set proxyState; on a new object the null guard
        // never skips it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast to RemarkColumnInfo, so the context must be filled for Remark's class.
        this.columnInfo = (RemarkColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Remark>(this);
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
        return new OsObjectSchemaInfo("Remark");
    }

    public static RemarkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RemarkColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Remark";
    }

    public static Remark copyOrUpdate(Realm realm, RemarkColumnInfo columnInfo, Remark object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Remark createDetachedCopy(Remark realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits are passed through unchanged.
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
