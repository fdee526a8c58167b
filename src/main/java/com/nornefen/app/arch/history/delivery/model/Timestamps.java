/*
 * Holds an order's create, driver-route and update times as Realm-persistable longs read from
 * JSON. Every read and write goes through the realmGet$ and realmSet$ accessors instead of the
 * fields. This lets a RealmObjectProxy subclass that overrides those accessors supply and store
 * the values. The field-backed versions here serve instances that are not proxies.
 */
package com.nornefen.app.arch.history.delivery.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.cu;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Timestamps extends RealmObject implements cu, Serializable {

    @SerializedName("createTime")
    @Expose
    private long createTime;

    @SerializedName("driverRouteTime")
    @Expose
    private long driverRouteTime;

    @SerializedName("updateTime")
    @Expose
    private long updateTime;

    public Timestamps() {
        // The object context has to be injected before the realmSet$ calls below, because on a
        // proxy those setters work through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$createTime(0);
        realmSet$driverRouteTime(0);
        realmSet$updateTime(0);
    }

    /**
     * Each getter delegates to its realmGet$ accessor, so a proxy's stored value is returned
     * instead of the plain field.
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
                "createTime=" + realmGet$createTime() +
                ", driverRouteTime=" + realmGet$driverRouteTime() +
                ", updateTime=" + realmGet$updateTime() +
                '}';
    }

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
