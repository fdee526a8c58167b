/*
 * Connects a News subclass instance to a Realm row and exposes the static hooks for the "News"
 * class. Injection, which the constructor runs before marking construction finished, copies the
 * realm, row, default-value flag and excluded fields from BaseRealm.objectContext into a new
 * ProxyState. That ProxyState is the state the instance methods share. The static methods derive
 * schema and column info from the class name or forward to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.news.News;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A News stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_news_NewsRealmProxy extends News implements RealmObjectProxy {

    static final class NewsColumnInfo extends ColumnInfo {
        NewsColumnInfo(OsSchemaInfo schemaInfo) {
            super("News", schemaInfo);
        }
    }

    private NewsColumnInfo columnInfo;
    private ProxyState<News> proxyState;

    com_wellaria_base_news_NewsRealmProxy() {
        // Runs first, because the following line dereferences proxyState, which is null until
        // injection.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Read once so the realm, row and flags below all come from a single context object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (NewsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<News>(this);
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
        return new OsObjectSchemaInfo("News");
    }

    public static NewsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "News";
    }

    public static News copyOrUpdate(Realm realm, NewsColumnInfo columnInfo, News object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static News createDetachedCopy(News realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Arguments pass through unchanged, so the depth limit is applied by the copier.
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
