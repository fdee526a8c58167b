/*
 * Holds the finer parts of an address (building block, floor and room) plus an id. It is a Realm
 * object that Gson can read and write and that Java serialization can also handle. Values pass
 * through the realmGet$ and realmSet$ accessors so that a managed proxy sees them, and toString
 * uses the same accessors.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_order_AddressDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AddressDetail extends RealmObject implements com_wellaria_base_order_AddressDetailRealmProxyInterface, Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Named buildingBlock in Java but exchanged under the shorter JSON key "block".
     */
    @Expose
    @SerializedName("block")
    private String buildingBlock;
    @Expose
    @SerializedName("floor")
    private String floor;
    @Expose
    @SerializedName("room")
    private String room;

    public AddressDetail() {
        // managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Leaves id null until setId is called.
     */
    public AddressDetail(String buildingBlock, String floor, String room) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$buildingBlock(buildingBlock);
        realmSet$floor(floor);
        realmSet$room(room);
    }

    public String getBuildingBlock() {
        return realmGet$buildingBlock();
    }

    public String getFloor() {
        return realmGet$floor();
    }

    public String getRoom() {
        return realmGet$room();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Wraps each value in single quotes, so a null field prints as 'null' rather than as an empty
     * value.
     */
    @Override
    public String toString() {
        return "AddressDetail{" +
                "id='" + realmGet$id() + '\'' +
                ", buildingBlock='" + realmGet$buildingBlock() + '\'' +
                ", floor='" + realmGet$floor() + '\'' +
                ", room='" + realmGet$room() + '\'' +
                '}';
    }

    /**
     * On an unmanaged instance these accessors read and write the fields directly. The proxy
     * interface declares them so that a managed subclass can redirect them to storage.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$buildingBlock() {
        return this.buildingBlock;
    }

    @Override
    public void realmSet$buildingBlock(String buildingBlock) {
        this.buildingBlock = buildingBlock;
    }

    @Override
    public String realmGet$floor() {
        return this.floor;
    }

    @Override
    public void realmSet$floor(String floor) {
        this.floor = floor;
    }

    @Override
    public String realmGet$room() {
        return this.room;
    }

    @Override
    public void realmSet$room(String room) {
        this.room = room;
    }
}
