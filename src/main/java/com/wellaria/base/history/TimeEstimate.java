/*
 * Holds two long values that Gson reads from JSON under the keys base_arrival_time and adjustment.
 * Equality and hashing cover both values, so two estimates with the same numbers compare and hash
 * as equal.
 */
package com.wellaria.base.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's estimate of when an order finishes: a base arrival time plus an adjustment in
 * seconds.
 */
public class TimeEstimate implements Serializable {

    @SerializedName("base_arrival_time")
    @Expose
    private long baseArrivalTimeInMillis;

    @SerializedName("adjustment")
    @Expose
    private long adjustment;

    public long getBaseArrivalTimeInMillis() {
        return baseArrivalTimeInMillis;
    }

    public long getAdjustment() {
        return adjustment;
    }

    @Override
    public boolean equals(Object o) {
        // Compares exact classes, so an instance of a subclass never equals a plain TimeEstimate.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimeEstimate that = (TimeEstimate) o;
        return baseArrivalTimeInMillis == that.baseArrivalTimeInMillis && adjustment == that.adjustment;
    }

    @Override
    public int hashCode() {
        // Mixes both fields as 31 * h(base) + h(adjustment), so objects that equals() accepts hash
        // the same; for example, base 0 with adjustment 5 gives 0 + 5 = 5.
        return 31 * Long.hashCode(baseArrivalTimeInMillis) + Long.hashCode(adjustment);
    }
}
