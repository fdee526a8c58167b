/*
 * Holds the fastest allowed pace of location updates read from JSON, plus a key assigned in code
 * that Lookup uses to index settings.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LocationSetting {

    @Expose(serialize = false, deserialize = false)
    private String key;

    /**
     * The defaults of 50 metres and 5 seconds apply when the JSON omits fast_meter or
     * fast_freq_sec.
     */
    @Expose
    @SerializedName(value = "fast_meter")
    private int fastestDisplacementInMeter = 50;

    @Expose
    @SerializedName(value = "fast_freq_sec")
    private int fastestIntervalInSecond = 5;

    public int getFastestDisplacementInMeter() {
        return fastestDisplacementInMeter;
    }

    public int getFastestIntervalInSecond() {
        return fastestIntervalInSecond;
    }

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * Source-only marker for the ACTIVE and INACTIVE string values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationUpdate {
        String ACTIVE = "ACTIVE";
        String INACTIVE = "INACTIVE";
    }
}
