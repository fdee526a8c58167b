/*
 * Binds a ContactDetail to one Realm row. The constructor copies the realm, row, default-value
 * flag and excluded fields from BaseRealm.objectContext into a ProxyState, so a ContactDetail
 * context must be set before a proxy is made. The static methods report the name "ContactDetail",
 * build its column info and delegate all copying to RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.user.ContactDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A ContactDetail stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_user_ContactDetailRealmProxy extends ContactDetail implements RealmObjectProxy {

    /**
     * Uses "ContactDetail" as the lookup name; keep it in step with getSimpleClassName and
     * getExpectedObjectSchemaInfo.
     */
    static final class ContactDetailColumnInfo extends ColumnInfo {
        ContactDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super("ContactDetail", schemaInfo);
        }
    }

    private ContactDetailColumnInfo columnInfo;
    private ProxyState<ContactDetail> proxyState;

    /**
     * Injection goes first because setConstructionFinished needs the ProxyState that injection
     * creates.
     */
    com_wellaria_base_user_ContactDetailRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Early return keeps the first context, making repeated calls harmless.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row and both options all come from this single context, so they always match one
        // another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContactDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContactDetail>(this);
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
        return new OsObjectSchemaInfo("ContactDetail");
    }

    public static ContactDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ContactDetail";
    }

    /**
     * The update flag and cache go straight to RealmObjectCopier, which returns the object that is
     * then bound to the Realm.
     */
    public static ContactDetail copyOrUpdate(Realm realm, ContactDetailColumnInfo columnInfo, ContactDetail object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static ContactDetail createDetachedCopy(ContactDetail realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
