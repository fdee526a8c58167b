/*
 * Read-only holder that Gson fills from the JSON fields id and name; it has no setters.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A place goods can be taken back to when a delivery fails: its id and the name shown.
 */
public class ReturnStop {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
