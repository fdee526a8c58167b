/*
 * Wraps the location object of a geocode or place result. getLatLng() builds a maps LatLng from it
 * and throws NullPointerException when the answer had no location.
 */
package com.wellaria.location.response;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The geometry of a geocode or place result; only its location is read.
 */
public class Geometry {
    @Expose
    @SerializedName("location")
    Location location;

    public Location getLocation() {
        return location;
    }

    public LatLng getLatLng() {
        return new LatLng(location.getLat(), location.getLng());
    }
}
