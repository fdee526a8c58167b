/*
 * Binds a Comment to one Realm row. The constructor copies the realm, row, default-value flag and
 * excluded fields from the shared BaseRealm.objectContext into a ProxyState, so that context must
 * be filled before a proxy is built. The static methods give the schema layer the class name
 * "Comment" and its column info, and pass every copy into or out of the Realm straight to
 * RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.profile.driver.Comment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Comment stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_profile_driver_CommentRealmProxy extends Comment implements RealmObjectProxy, com_wellaria_base_profile_driver_CommentRealmProxyInterface {

    /**
     * Column info is looked up under the name "Comment", which must match getSimpleClassName and
     * getExpectedObjectSchemaInfo or the proxy would read another table's columns.
     */
    static final class CommentColumnInfo extends ColumnInfo {
        CommentColumnInfo(OsSchemaInfo schemaInfo) {
            super("Comment", schemaInfo);
        }
    }

    private CommentColumnInfo columnInfo;
    private ProxyState<Comment> proxyState;

    /**
     * Injection must come first because proxyState stays null until realm$injectObjectContext
     * runs, so calling setConstructionFinished before it would throw a NullPointerException.
     */
    com_wellaria_base_profile_driver_CommentRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so re-injecting never rebinds a proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the current context carries column info built for a
        // different model class.
        this.columnInfo = (CommentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Comment>(this);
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
        return new OsObjectSchemaInfo("Comment");
    }

    public static CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Comment";
    }

    public static Comment copyOrUpdate(Realm realm, CommentColumnInfo columnInfo, Comment object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Comment createDetachedCopy(Comment realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
