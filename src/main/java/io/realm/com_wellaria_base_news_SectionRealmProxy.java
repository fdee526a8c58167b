/*
 * Attaches a Section subclass instance to a Realm row and provides the static hooks for the
 * "Section" class. Construction injects context from BaseRealm.objectContext, moving the realm,
 * row, default-value flag and excluded fields into a new ProxyState, and then marks construction
 * finished. The schema hooks rebuild their result from the class name on every call, and the copy
 * hooks hand their arguments to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.news.Section;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Section stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_news_SectionRealmProxy extends Section implements RealmObjectProxy {

    /**
     * Registers under the name "Section", the same literal the schema and simple-name methods use.
     */
    static final class SectionColumnInfo extends ColumnInfo {
        SectionColumnInfo(OsSchemaInfo schemaInfo) {
            super("Section", schemaInfo);
        }
    }

    private SectionColumnInfo columnInfo;
    private ProxyState<Section> proxyState;

    com_wellaria_base_news_SectionRealmProxy() {
        realm$injectObjectContext();
        // Needs proxyState, which exists only after the injection on the line above.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; later calls return here without touching the state.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SectionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Section>(this);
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
        return new OsObjectSchemaInfo("Section");
    }

    public static SectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SectionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Section";
    }

    public static Section copyOrUpdate(Realm realm, SectionColumnInfo columnInfo, Section object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The result comes straight from the copier; the update flag and cache are not altered
        // here.
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Section createDetachedCopy(Section realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
