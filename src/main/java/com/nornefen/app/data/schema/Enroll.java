/*
 * Wraps a single "seed" value from JSON, which stays -1 when the response leaves it out.
 */
package com.nornefen.app.data.schema;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Enroll {

    @SerializedName(value = "seed")
    @Expose
    private int seed = -1;

    public Enroll() {
    }

    public int getSeed() {
        return seed;
    }

}
