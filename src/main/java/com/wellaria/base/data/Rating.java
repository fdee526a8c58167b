/*
 * Reads two flags from JSON, "inBanList" and "inFleet". Both default to false, and the getters box
 * the primitives, so they never return null.
 */
package com.wellaria.base.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rating {

    @SerializedName(value = "inBanList")
    @Expose
    private boolean isBanned = false;

    @SerializedName(value = "inFleet")
    @Expose
    private boolean isFavourite = false;

    public Boolean getIsBanned() {
        return isBanned;
    }

    public Boolean getIsFavourite() {
        return isFavourite;
    }
}
