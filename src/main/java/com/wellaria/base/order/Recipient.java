/*
 * Holds a contact person (name, phone and id) as a Realm object that Gson exchanges under "id",
 * "name" and "phone" and that Java serialization can also write. Getters and setters go through
 * the realmGet$ and realmSet$ accessors so that a managed proxy stores the values, and toString
 * reads them the same way.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_order_RecipientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Recipient extends RealmObject implements com_wellaria_base_order_RecipientRealmProxyInterface, Serializable {

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "phone")
    private String phone;

    public Recipient() {
        // managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Leaves id null until setId is called.
     */
    public Recipient(String name, String phone) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(name);
        realmSet$phone(phone);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }


    /**
     * Wraps each value in single quotes, so a missing name prints as 'null'.
     */
    @Override
    public String toString() {
        return "Recipient{" +
                "id='" + realmGet$id() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", phone='" + realmGet$phone() + '\'' +
                '}';
    }

    /**
     * For an unmanaged instance these accessors use the fields directly; a managed subclass can
     * override them to use storage instead.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$phone() {
        return this.phone;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

}
