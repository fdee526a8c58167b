/*
 * Attaches a Timestamps subclass instance to a Realm row and provides the static hooks for the
 * "Timestamps" class. Construction runs injection, copying the realm, row, default-value flag and
 * excluded fields from BaseRealm.objectContext into a new ProxyState, and afterwards marks
 * construction finished. Schema info, column info and the class name are all derived from the same
 * literal, while copy-in and detach calls are forwarded to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.history.Timestamps;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Timestamps stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_history_TimestampsRealmProxy extends Timestamps implements RealmObjectProxy, com_wellaria_base_history_TimestampsRealmProxyInterface {

    static final class TimestampsColumnInfo extends ColumnInfo {
        TimestampsColumnInfo(OsSchemaInfo schemaInfo) {
            super("Timestamps", schemaInfo);
        }
    }

    private TimestampsColumnInfo columnInfo;
    /**
     * Holds the realm, row and flags; it is null before injection and returned as is by
     * realmGet$proxyState.
     */
    private ProxyState<Timestamps> proxyState;

    com_wellaria_base_history_TimestampsRealmProxy() {
        // Must precede setConstructionFinished, which would otherwise be called on a null
        // proxyState.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TimestampsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Timestamps>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both values are stored as the context gives them; nothing here checks or changes them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("Timestamps");
    }

    public static TimestampsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new column info on each call; nothing is cached.
        return new TimestampsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Timestamps";
    }

    public static Timestamps copyOrUpdate(Realm realm, TimestampsColumnInfo columnInfo, Timestamps object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Timestamps createDetachedCopy(Timestamps realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
