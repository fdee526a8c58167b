/*
 * Binds a UserProfile to one Realm row. The constructor fills a ProxyState with the realm, row,
 * default-value flag and excluded fields found in BaseRealm.objectContext, so that context must
 * describe a UserProfile row first. The static methods give the name "UserProfile" and its column
 * info to the schema layer and hand all copying to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.user.UserProfile;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A UserProfile stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_user_UserProfileRealmProxy extends UserProfile implements RealmObjectProxy {

    /**
     * Looked up by "UserProfile", which getSimpleClassName and the expected schema must repeat.
     */
    static final class UserProfileColumnInfo extends ColumnInfo {
        UserProfileColumnInfo(OsSchemaInfo schemaInfo) {
            super("UserProfile", schemaInfo);
        }
    }

    private UserProfileColumnInfo columnInfo;
    private ProxyState<UserProfile> proxyState;

    /**
     * Injection must precede setConstructionFinished; before it, proxyState is null.
     */
    com_wellaria_base_user_UserProfileRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Early return keeps an injected proxy bound to its first row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context was prepared for another model class.
        this.columnInfo = (UserProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserProfile>(this);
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
        return new OsObjectSchemaInfo("UserProfile");
    }

    public static UserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProfileColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserProfile";
    }

    public static UserProfile copyOrUpdate(Realm realm, UserProfileColumnInfo columnInfo, UserProfile object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * Both depth values reach the copier unchanged, so it alone bounds the copy depth.
     */
    public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
