/*
 * Reads the JSON fields id and name; name goes into the reason field that getReason returns.
 * Neither field has a setter.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reason a driver may pick (for a failed pick-up or drop-off, a rejected or rated order): its
 * id, sent back to the server, and its text.
 */
public class Reason {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String reason;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
