/*
 * Holds three long time values for a history record: create, driver-route and update time. They
 * are mapped to JSON by name with Gson and stored as a Realm object. The public getters and the
 * constructor go through the realmGet$ and realmSet$ accessors, so a managed Realm proxy that
 * overrides them can serve the stored values.
 */
package com.wellaria.base.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_history_TimestampsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Timestamps extends RealmObject implements Serializable, com_wellaria_base_history_TimestampsRealmProxyInterface {

    private static final long serialVersionUID = -8570927508188131175L;

    @SerializedName("createTime")
    @Expose
    private long createTime;

    @SerializedName("driverRouteTime")
    @Expose
    private long driverRouteTime;

    @SerializedName("updateTime")
    @Expose
    private long updateTime;

    /**
     * Inject the object context first, so that the setters below run on a proxy that is already
     * set up.
     */
    public Timestamps() {
        // Realm proxy subclasses need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are written through the realmSet$ accessors rather than to the fields, so a
        // proxy records them.
        realmSet$createTime(0L);
        realmSet$driverRouteTime(0L);
        realmSet$updateTime(0L);
    }

    /**
     * Reads through the accessor instead of the field, since a managed proxy keeps its values in
     * the store rather than in this field.
     */
    public long getCreateTime() {
        return realmGet$createTime();
    }

    public long getDriverRouteTime() {
        return realmGet$driverRouteTime();
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    @Override
    public String toString() {
        return "Timestamps{" +
                "createTime=" + getCreateTime() +
                ", driverRouteTime=" + getDriverRouteTime() +
                ", updateTime=" + getUpdateTime() +
                '}';
    }

    /**
     * On an unmanaged object these accessors simply read and write the plain fields.
     */
    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public long realmGet$driverRouteTime() {
        return driverRouteTime;
    }

    @Override
    public long realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$driverRouteTime(long driverRouteTime) {
        this.driverRouteTime = driverRouteTime;
    }

    @Override
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
