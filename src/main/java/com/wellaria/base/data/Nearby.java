/*
 * Maps a nearby-drivers response: the driver list, a count, the order type, a tips flag and
 * fleetEndAt.
 */
package com.wellaria.base.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Nearby {

    /**
     * Has no initial value, so this is null when the response has no drivers key.
     */
    @Expose
    @SerializedName(value = "drivers")
    private ArrayList<NearbyDriver> nearbyDrivers;

    @Expose
    @SerializedName(value = "count")
    private NearbyCount nearbyCount;

    @Expose
    @SerializedName(value = "order_type_id")
    private int orderTypeId = 0;

    /**
     * Read from enable_tips and returned by getIsTipsEnable. It stays false when the key is
     * absent.
     */
    @Expose
    @SerializedName(value = "enable_tips")
    private boolean isTipsEanable = false;

    @Expose
    @SerializedName(value = "fleetEndAt")
    private long fleetEndAt = 0;

    public boolean getIsTipsEnable() {
        return isTipsEanable;
    }

    public ArrayList<NearbyDriver> getNearbyDrivers() {
        return nearbyDrivers;
    }

    public long getFleetEndAt() {
        return fleetEndAt;
    }

}
