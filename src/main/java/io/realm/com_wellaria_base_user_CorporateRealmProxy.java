/*
 * Binds a Corporate to one Realm row. The constructor moves the realm, row, default-value flag and
 * excluded fields from BaseRealm.objectContext into a ProxyState, so that context must hold a
 * Corporate row first. The static members expose the name "Corporate" and its column info and pass
 * copy-or-update and detached copies to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.user.Corporate;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Corporate stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_user_CorporateRealmProxy extends Corporate implements RealmObjectProxy {

    /**
     * Looked up by "Corporate"; this string must stay equal to getSimpleClassName and the expected
     * schema name.
     */
    static final class CorporateColumnInfo extends ColumnInfo {
        CorporateColumnInfo(OsSchemaInfo schemaInfo) {
            super("Corporate", schemaInfo);
        }
    }

    private CorporateColumnInfo columnInfo;
    private ProxyState<Corporate> proxyState;

    /**
     * Order matters: before injection proxyState is null, so setConstructionFinished would throw
     * NullPointerException.
     */
    com_wellaria_base_user_CorporateRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already holds state keeps it, so re-injection cannot rebind it.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context carries another class's column info.
        this.columnInfo = (CorporateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Corporate>(this);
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
        return new OsObjectSchemaInfo("Corporate");
    }

    public static CorporateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CorporateColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Corporate";
    }

    public static Corporate copyOrUpdate(Realm realm, CorporateColumnInfo columnInfo, Corporate object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * Both depth values go to the copier as given; it alone enforces how deep the copy goes.
     */
    public static Corporate createDetachedCopy(Corporate realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
