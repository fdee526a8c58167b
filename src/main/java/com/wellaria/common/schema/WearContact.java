/*
 * Carries a contact's name and phone between the phone app and the wearable as a Parcelable. The
 * no-argument constructor leaves both null until the setters fill them.
 */
package com.wellaria.common.schema;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The contact person of a request sent to or from the wearable.
 */
public class WearContact implements Parcelable {
    private String name;

    private String phone;

    public WearContact() {
    }

    /**
     * Reads name then phone, the same order writeToParcel uses; a null string is written as null
     * and comes back null.
     */
    protected WearContact(Parcel in) {
        name = in.readString();
        phone = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "WearContact{" +
                "name=" + name +
                ", phone=" + phone +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    /**
     * The Parcelable machinery looks up this public static CREATOR to rebuild single objects and
     * arrays of them.
     */
    public static final Creator<WearContact> CREATOR = new Creator<WearContact>() {
        @Override
        public WearContact createFromParcel(Parcel source) {
            return new WearContact(source);
        }

        @Override
        public WearContact[] newArray(int size) {
            return new WearContact[size];
        }
    };
}
