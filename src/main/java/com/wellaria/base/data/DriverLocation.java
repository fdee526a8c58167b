/*
 * Holds one position report read from JSON, with coordinates, a time value, speed and a creation
 * marker. Coordinates and speed default to 0.0 when their keys are missing.
 */
package com.wellaria.base.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverLocation {

    @SerializedName(value = "longitude")
    @Expose
    private double longitude = 0.0;

    @SerializedName(value = "latitude")
    @Expose
    private double latitude = 0.0;

    @SerializedName(value = "time")
    @Expose
    private long time;

    @SerializedName(value = "speed")
    @Expose
    private double speed = 0.0;

    @SerializedName(value = "txCreate")
    @Expose
    private String txCreate;

    public DriverLocation() {
    }

    public double getLongitude() {
        return longitude;
    }


    public double getLatitude() {
        return latitude;
    }


    public long getTime() {
        return time;
    }


    /**
     * Builds a new LatLng on each call, latitude first, so a report without coordinates gives the
     * point 0.0, 0.0.
     */
    public LatLng getLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }
}
