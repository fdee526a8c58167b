/*
 * Binds a Selection to one Realm row. The constructor takes the realm, row, default-value flag and
 * excluded fields from BaseRealm.objectContext and stores them in a ProxyState, so a Selection
 * context must be in place first. The static methods report the name "Selection", build its column
 * info and forward every copy to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.user.Selection;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Selection stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_user_SelectionRealmProxy extends Selection implements RealmObjectProxy {

    /**
     * Keyed by "Selection", which getSimpleClassName and the expected schema must repeat exactly.
     */
    static final class SelectionColumnInfo extends ColumnInfo {
        SelectionColumnInfo(OsSchemaInfo schemaInfo) {
            super("Selection", schemaInfo);
        }
    }

    private SelectionColumnInfo columnInfo;
    private ProxyState<Selection> proxyState;

    /**
     * Inject before finishing, since finishing uses the ProxyState that only injection creates.
     */
    com_wellaria_base_user_SelectionRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the original realm and row on repeated calls.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A context built for another model class makes this cast throw ClassCastException.
        this.columnInfo = (SelectionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Selection>(this);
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
        return new OsObjectSchemaInfo("Selection");
    }

    public static SelectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SelectionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Selection";
    }

    /**
     * The update flag and cache go unchanged to RealmObjectCopier, which picks between copying and
     * updating.
     */
    public static Selection copyOrUpdate(Realm realm, SelectionColumnInfo columnInfo, Selection object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Selection createDetachedCopy(Selection realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
