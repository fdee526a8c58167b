/*
 * Holds an id, a value and an enabled flag. Gson fills them from the keys id, value and enabled,
 * or the three-argument constructor sets them directly. The class is Parcelable so that City can
 * nest it. writeToParcel writes id, then value, then enabled as one byte, and the Parcel
 * constructor reads them back in the same order. A new field must be added at the same position in
 * both methods.
 */
package com.wellaria.base.city;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A text in the language in use: for a language entry, its code (the id), the language's name in
 * itself (the value), and whether drivers may choose it; for a translated text (a name, a message,
 * a picture address), the value read for the current locale.
 */
public class Translation implements Parcelable {

    /**
     * readParcelable uses this field when City unparcels its Translation fields.
     */
    public static final Creator<Translation> CREATOR = new Creator<Translation>() {
        @Override
        public Translation createFromParcel(Parcel in) {
            return new Translation(in);
        }

        @Override
        public Translation[] newArray(int size) {
            return new Translation[size];
        }
    };

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("value")
    private String value;

    /**
     * This is false when the key is missing, so an entry without it counts as not enabled.
     */
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    public Translation() {
    }

    public Translation(String id, String value, boolean enabled) {
        this.id = id;
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * Reads in the order writeToParcel writes; a nonzero byte means enabled.
     */
    protected Translation(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
        this.enabled = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.value);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }
}
