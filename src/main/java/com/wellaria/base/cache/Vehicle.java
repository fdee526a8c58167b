/*
 * Pairs a vehicle key with its shown name. Gson reads only name; key is set afterwards through
 * setKey, because its Expose settings keep it out of JSON.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A kind of vehicle drivers may register: its key (e.g. "VAN") and the name shown.
 */
public class Vehicle {

    @Expose(serialize = false, deserialize = false)
    private String key;

    @Expose
    @SerializedName("name")
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }
}
