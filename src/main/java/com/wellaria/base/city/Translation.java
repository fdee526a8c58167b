package com.wellaria.base.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One language a country offers: its code (the id), the language's name in itself (the value), and
 * whether drivers may choose it.
 */
public class Translation {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    public Translation() {
    }

    public Translation(String id, String value, boolean enabled) {
        this.id = id;
        this.value = value;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
