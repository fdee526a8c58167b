/*
 * Carries a code and name pair between the phone app and the wearable as a Parcelable, written and
 * read field by field.
 */
package com.wellaria.common.schema;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One add-on of a request sent to or from the wearable.
 */
public class WearAddOn implements Parcelable {
    private String code;

    private String name;

    public WearAddOn() {
    }

    /**
     * Fields must be read in the order writeToParcel writes them, code then name; reading name
     * first would swap the two values.
     */
    protected WearAddOn(Parcel in) {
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
        return "WearAddOn{" +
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
     * Android rebuilds instances through this static CREATOR field, so it has to stay public and
     * keep that name.
     */
    public static final Creator<WearAddOn> CREATOR = new Creator<WearAddOn>() {
        @Override
        public WearAddOn createFromParcel(Parcel source) {
            return new WearAddOn(source);
        }

        @Override
        public WearAddOn[] newArray(int size) {
            return new WearAddOn[size];
        }
    };
}
