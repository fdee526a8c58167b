/*
 * Wraps a single count read from the JSON count field. It stays 0 when the key is absent.
 */
package com.wellaria.base.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearbyCount {

    @Expose
    @SerializedName(value = "count")
    private int count = 0;

    public int getCount() {
        return count;
    }

}
