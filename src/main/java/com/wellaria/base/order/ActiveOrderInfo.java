/*
 * A plain holder filled by Gson from the server's JSON and read through getters only; nothing in
 * this class modifies it after parsing.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.base.data.LatLng;
import com.wellaria.base.location.FenceDetail;

import java.util.List;

/**
 * What the server says about the driver's work in progress: whether an order is under way, the
 * geofences of its stops, and where it suggests the driver wait for the next pick-up.
 */
public class ActiveOrderInfo {

    @Expose
    @SerializedName("hasActiveOrder")
    private boolean hasActiveOrder;

    @Expose
    @SerializedName("geofences")
    private List<FenceDetail> geofences;

    @Expose
    @SerializedName("suggestedPickupLocation")
    private LatLng suggestedPickupLocation;

    public boolean getHasActiveOrder() {
        return hasActiveOrder;
    }

    public List<FenceDetail> getGeofences() {
        return geofences;
    }

    public LatLng getSuggestedPickupLocation() {
        return suggestedPickupLocation;
    }
}
