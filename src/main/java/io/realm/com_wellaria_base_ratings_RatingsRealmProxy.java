/*
 * Binds a Ratings object to one Realm row. Construction pulls the realm, row, default-value flag
 * and excluded fields from BaseRealm.objectContext into a ProxyState, so that context must already
 * describe a Ratings row. The static members expose the class name "Ratings" and its column info
 * and forward copy-or-update and detached copies to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.ratings.Ratings;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Ratings stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_ratings_RatingsRealmProxy extends Ratings implements RealmObjectProxy {

    /**
     * The name "Ratings" given here must equal getSimpleClassName and the expected schema name.
     */
    static final class RatingsColumnInfo extends ColumnInfo {
        RatingsColumnInfo(OsSchemaInfo schemaInfo) {
            super("Ratings", schemaInfo);
        }
    }

    private RatingsColumnInfo columnInfo;
    private ProxyState<Ratings> proxyState;

    /**
     * Injection has to precede setConstructionFinished; otherwise proxyState is still null and the
     * call throws.
     */
    com_wellaria_base_ratings_RatingsRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once state exists it is kept, so a later call cannot move the proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context's column info was built for a different class.
        this.columnInfo = (RatingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Ratings>(this);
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
        return new OsObjectSchemaInfo("Ratings");
    }

    public static RatingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RatingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Ratings";
    }

    public static Ratings copyOrUpdate(Realm realm, RatingsColumnInfo columnInfo, Ratings object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * Depth arguments are forwarded unchanged, so RealmObjectCopier applies any limit.
     */
    public static Ratings createDetachedCopy(Ratings realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
