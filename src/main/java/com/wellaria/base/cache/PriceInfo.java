/*
 * Holds only the id, read from the JSON field id; it keeps no other field of the entry.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An extra price explanation of the lookup, found by its id.
 */
public class PriceInfo {

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
