/*
 * Pairs an error code with its server text. name comes from the JSON field name; key is set
 * afterwards through setKey, since its Expose settings keep it out of Gson.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The text the server gives for one of its error codes (the key), shown to the driver.
 */
public class Error {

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
