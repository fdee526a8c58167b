/*
 * Carries a service type's code and name between the phone app and the wearable as a Parcelable,
 * built empty and filled through setters.
 */
package com.wellaria.common.schema;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The service type of a request sent to or from the wearable.
 */
public class WearService implements Parcelable {
    private String code;

    private String name;

    public WearService() {
    }

    /**
     * Reads code then name, mirroring writeToParcel. Both are strings, so a mismatch would not
     * fail but would exchange the values.
     */
    protected WearService(Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "WearService{" +
                "code=" + code +
                ", name=" + name +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
    }

    /**
     * Android finds this public static CREATOR by name when it unparcels single objects or arrays.
     */
    public static final Creator<WearService> CREATOR = new Creator<WearService>() {
        @Override
        public WearService createFromParcel(Parcel source) {
            return new WearService(source);
        }

        @Override
        public WearService[] newArray(int size) {
            return new WearService[size];
        }
    };
}
