/*
 * Binds a Page subclass instance to a Realm row and supplies the static hooks for the "Page"
 * class. Its constructor performs injection, which fills a new ProxyState from
 * BaseRealm.objectContext with the realm, row, default-value flag and excluded fields, and then
 * marks construction finished. The static methods create schema info from the class name and
 * column info from the schema, and pass copy-in and detach calls on to the copier.
 */
package io.realm;

import com.wellaria.base.news.Page;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Page stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_news_PageRealmProxy extends Page implements RealmObjectProxy {

    private PageColumnInfo columnInfo;
    private ProxyState<Page> proxyState;

    com_wellaria_base_news_PageRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Stops a repeated injection from replacing the realm and row set the first time.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException when the context's column info is of another type.
        this.columnInfo = (PageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Page>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Never null after construction, since the constructor injects before anything else.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("Page");
    }

    public static PageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Page";
    }

    public static Page copyOrUpdate(Realm realm, PageColumnInfo columnInfo, Page object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Page createDetachedCopy(Page realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
