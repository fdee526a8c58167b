/*
 * Carries an address with latitude and longitude between the phone app and the wearable as a
 * Parcelable. A route built with the no-argument constructor has a null address and coordinates of
 * 0.0 until they are set.
 */
package com.wellaria.common.schema;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stop of a request sent to or from the wearable: its address and position.
 */
public class WearRoute implements Parcelable {
    private String address;

    private double latitude;

    private double longitude;

    public WearRoute() {
    }

    /**
     * The order is string, double, double, matching writeToParcel. Reading longitude before
     * latitude would swap the coordinates without any error, because both are plain doubles.
     */
    protected WearRoute(Parcel in) {
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "WearRoute{" +
                "address=" + address +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field has to be written here and read at the same position in the Parcel
        // constructor.
        dest.writeString(this.address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public static final Creator<WearRoute> CREATOR = new Creator<WearRoute>() {
        @Override
        public WearRoute createFromParcel(Parcel source) {
            return new WearRoute(source);
        }

        @Override
        public WearRoute[] newArray(int size) {
            return new WearRoute[size];
        }
    };
}
