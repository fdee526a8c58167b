/*
 * Holds one price line, made of a type, a key and a price, read from JSON by Gson and stored as a
 * Realm object. Public getters and toString read values through the realmGet$ accessors rather
 * than the fields. Only the realmSet$ methods write values, and there is no public setter.
 */
package com.wellaria.base.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_history_BreakdownRealmProxyInterface;

import java.io.Serializable;

public class Breakdown extends RealmObject implements com_wellaria_base_history_BreakdownRealmProxyInterface, Serializable {
    /**
     * Expose marks the field for Gson when the Gson instance is built to require it, and
     * SerializedName gives the JSON key the value is read from.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("price")
    private Double price;

    public Breakdown() {
    }

    public String getType() {
        return realmGet$type();
    }

    public String getKey() {
        return realmGet$key();
    }

    /**
     * The value is a boxed Double, so it is null when the JSON carries no price.
     */
    public Double getPrice() {
        return realmGet$price();
    }

    @Override
    public String toString() {
        return "Breakdown{" +
                "type='" + realmGet$type() + '\'' +
                ", key='" + realmGet$key() + '\'' +
                ", price='" + realmGet$price() + '\'' +
                '}';
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public Double realmGet$price() {
        return this.price;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$price(Double price) {
        this.price = price;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
