/*
 * Attaches a Payment subclass instance to a Realm row and supplies the static hooks for the
 * "Payment" class. The constructor first injects context, copying the realm, row, default-value
 * flag and excluded fields from BaseRealm.objectContext into a new ProxyState, and then marks
 * construction finished. proxyState is the only state the instance methods share. The static
 * methods create schema and column info from the class name and forward copy-in and detach calls.
 */
package io.realm;

import com.wellaria.base.history.Payment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * A Payment stored in a Realm. The stored values are the fields it inherits; copies into and out
 * of the Realm go through RealmObjectCopier.
 */
@SuppressWarnings("all")
public class com_wellaria_base_history_PaymentRealmProxy extends Payment implements RealmObjectProxy, com_wellaria_base_history_PaymentRealmProxyInterface {

    static final class PaymentColumnInfo extends ColumnInfo {
        PaymentColumnInfo(OsSchemaInfo schemaInfo) {
            super("Payment", schemaInfo);
        }
    }

    /**
     * Taken from the context during injection and cast to this class's column info type; a
     * mismatch fails with ClassCastException.
     */
    private PaymentColumnInfo columnInfo;
    private ProxyState<Payment> proxyState;

    com_wellaria_base_history_PaymentRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the first injected state; without it a second call would replace
        // the realm and row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Payment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Never null once the constructor has returned, because injection runs before construction
        // is marked finished.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("Payment");
    }

    public static PaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Payment";
    }

    public static Payment copyOrUpdate(Realm realm, PaymentColumnInfo columnInfo, Payment object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmObjectCopier.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    public static Payment createDetachedCopy(Payment realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        return RealmObjectCopier.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
