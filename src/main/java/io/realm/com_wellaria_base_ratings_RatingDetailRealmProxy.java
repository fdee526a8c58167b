/*
 * Binds a RatingDetail to one Realm row. The constructor reads the realm, row, default-value flag
 * and excluded fields from BaseRealm.objectContext into a ProxyState, so that context has to be
 * set for a RatingDetail row before construction. The static methods supply the name
 * "RatingDetail" and its column info to the schema layer and hand every copy operation to
 * RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.ratings.RatingDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A RatingDetail stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_ratings_RatingDetailRealmProxy extends RatingDetail implements RealmObjectProxy {

    /**
     * Keyed by "RatingDetail"; renaming it without changing getSimpleClassName and the expected
     * schema would break the column lookup.
     */
    static final class RatingDetailColumnInfo extends ColumnInfo {
        RatingDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super("RatingDetail", schemaInfo);
        }
    }

    private RatingDetailColumnInfo columnInfo;
    private ProxyState<RatingDetail> proxyState;

    /**
     * Must inject before finishing construction, since proxyState is null until then.
     */
    com_wellaria_base_ratings_RatingDetailRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guard so repeated injection leaves the first realm and row in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException when the context belongs to another model class.
        this.columnInfo = (RatingDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RatingDetail>(this);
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
        return new OsObjectSchemaInfo("RatingDetail");
    }

    public static RatingDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RatingDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RatingDetail";
    }

    /**
     * The update flag and cache pass straight to RealmObjectCopier, which alone decides whether to
     * insert or update.
     */
    public static RatingDetail copyOrUpdate(Realm realm, RatingDetailColumnInfo columnInfo, RatingDetail object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static RatingDetail createDetachedCopy(RatingDetail realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
