/*
 * Stores a free-text remark and the time it was last updated as a Realm object. Both constructors
 * inject the proxy context before they touch any state. Values go through the realmSet$ accessors
 * so that a managed proxy receives them.
 */
package com.wellaria.base.data;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_data_RemarkRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Remark extends RealmObject implements com_wellaria_base_data_RemarkRealmProxyInterface {

    /**
     * Matches the name of the remarks field, for code that has to refer to that field by a string.
     */
    public static final String FIELD_REMARKS = "remarks";

    private String remarks;

    /**
     * Primitive, so it reads 0 on an instance built with the no-arg constructor.
     */
    private long updatedTimestamp;

    public Remark() {
        // managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Remark(String remarks, long updatedTimestamp) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$remarks(remarks);
        realmSet$updatedTimestamp(updatedTimestamp);
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public long getUpdatedTimestamp() {
        return realmGet$updatedTimestamp();
    }

    @Override
    public String realmGet$remarks() {
        return this.remarks;
    }

    @Override
    public long realmGet$updatedTimestamp() {
        return this.updatedTimestamp;
    }

    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void realmSet$updatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

}
