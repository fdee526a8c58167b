/*
 * Holds a plain lat/lng pair that Gson maps to the "lat" and "lng" keys. The constructor sets both
 * values, and the getters return them unchanged.
 */
package com.wellaria.location.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A position as the maps web services send it ({"lat": .., "lng": ..}).
 */
public class Location implements Serializable {
    @Expose
    @SerializedName("lat")
    double lat;

    @Expose

    @SerializedName("lng")
    double lng;

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
