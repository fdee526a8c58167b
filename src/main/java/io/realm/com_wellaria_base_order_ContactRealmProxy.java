/*
 * Backs a Contact with a row of the Realm class "Contact", under the accessor interface for
 * comment, name, phone and rating. The constructor binds the instance to whatever realm and row
 * BaseRealm.objectContext holds at that moment. It stores them, with the default-value and
 * exclusion settings, in a ProxyState. Static helpers supply the class name and schema objects and
 * send copies through RealmObjectCopier.
 */
package io.realm;

import com.wellaria.base.order.Contact;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Contact stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_order_ContactRealmProxy extends Contact implements RealmObjectProxy, com_wellaria_base_order_ContactRealmProxyInterface {

    static final class ContactColumnInfo extends ColumnInfo {
        ContactColumnInfo(OsSchemaInfo schemaInfo) {
            super("Contact", schemaInfo);
        }
    }

    private ContactColumnInfo columnInfo;
    private ProxyState<Contact> proxyState;

    /**
     * The order is fixed: injection creates proxyState, and only then can construction be marked
     * finished.
     */
    com_wellaria_base_order_ContactRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A ClassCastException here means the context was prepared for a class other than Contact.
        this.columnInfo = (ContactColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Contact>(this);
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
        return new OsObjectSchemaInfo("Contact");
    }

    public static ContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Contact";
    }

    public static Contact copyOrUpdate(Realm realm, ContactColumnInfo columnInfo, Contact object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * currentDepth and maxDepth pass straight through; no depth check happens in this class.
     */
    public static Contact createDetachedCopy(Contact realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
