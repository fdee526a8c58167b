/*
 * Binds a Selectors object to one Realm row. Construction reads the realm, row, default-value flag
 * and excluded fields from BaseRealm.objectContext into a ProxyState, so that context must
 * describe a Selectors row beforehand. The static members give the name "Selectors" and its column
 * info to the schema layer and send all copying to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.user.Selectors;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Selectors stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_user_SelectorsRealmProxy extends Selectors implements RealmObjectProxy {

    /**
     * The name "Selectors" must match getSimpleClassName and getExpectedObjectSchemaInfo for the
     * column lookup to find this class.
     */
    static final class SelectorsColumnInfo extends ColumnInfo {
        SelectorsColumnInfo(OsSchemaInfo schemaInfo) {
            super("Selectors", schemaInfo);
        }
    }

    private SelectorsColumnInfo columnInfo;
    private ProxyState<Selectors> proxyState;

    /**
     * Injection precedes setConstructionFinished because proxyState is null until then.
     */
    com_wellaria_base_user_SelectorsRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard that keeps the first context, so the proxy stays tied to one row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException when the context's column info belongs to another class.
        this.columnInfo = (SelectorsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Selectors>(this);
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
        return new OsObjectSchemaInfo("Selectors");
    }

    public static SelectorsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SelectorsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Selectors";
    }

    public static Selectors copyOrUpdate(Realm realm, SelectorsColumnInfo columnInfo, Selectors object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * Current and maximum depth pass through unchanged to RealmObjectCopier.
     */
    public static Selectors createDetachedCopy(Selectors realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
