/*
 * Ties a Breakdown subclass instance to a Realm row and supplies the static hooks for the
 * "Breakdown" class. Construction pulls the realm, row, default-value flag and excluded fields
 * from BaseRealm.objectContext into a new ProxyState, then marks construction finished, so that
 * context must be in place before the constructor runs. The static methods build schema and column
 * info from the class name and forward copy-in and detach work unchanged.
 */
package io.realm;

import com.wellaria.base.history.Breakdown;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Breakdown stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_history_BreakdownRealmProxy extends Breakdown implements RealmObjectProxy, com_wellaria_base_history_BreakdownRealmProxyInterface {

    static final class BreakdownColumnInfo extends ColumnInfo {
        BreakdownColumnInfo(OsSchemaInfo schemaInfo) {
            super("Breakdown", schemaInfo);
        }
    }

    private BreakdownColumnInfo columnInfo;
    private ProxyState<Breakdown> proxyState;

    com_wellaria_base_history_BreakdownRealmProxy() {
        // Must come first: proxyState stays null until injection, and the next line would then
        // throw a NullPointerException.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once; a later call returns here and keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException when the context holds column info for another class.
        this.columnInfo = (BreakdownColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Breakdown>(this);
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
        return new OsObjectSchemaInfo("Breakdown");
    }

    public static BreakdownColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BreakdownColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Breakdown";
    }

    public static Breakdown copyOrUpdate(Realm realm, BreakdownColumnInfo columnInfo, Breakdown object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Breakdown createDetachedCopy(Breakdown realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
