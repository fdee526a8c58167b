/*
 * Holds the chosen option and sub-option as Parcelable objects, so they can be passed in an Intent
 * or Bundle. writeToParcel and the Parcel constructor must handle the two fields in the same
 * order, because a Parcel is read back sequentially. Setters allow either value to be replaced
 * after construction.
 */
package com.wellaria.base.order;

import java.io.Serializable;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaria.base.cache.AddOnOption;
import com.wellaria.base.cache.AddOnSubOption;
import com.google.gson.annotations.Expose;

/**
 * Chosen special request option and sub-option, passed between components as a Parcelable.
 */
public class AddOnQuote implements Parcelable, Serializable {
    /**
     * The Android framework uses CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty array.
     */
    public static final Creator<AddOnQuote> CREATOR = new Creator<AddOnQuote>() {
        @Override
        public AddOnQuote createFromParcel(Parcel in) {
            return new AddOnQuote(in);
        }

        @Override
        public AddOnQuote[] newArray(int size) {
            return new AddOnQuote[size];
        }
    };
    @Expose(serialize = false, deserialize = true)
    private AddOnOption option;
    @Expose(serialize = false, deserialize = true)
    private AddOnSubOption subOption;

    /**
     * Either value may be null; writeParcelable and readParcelable carry null through.
     */
    public AddOnQuote(AddOnOption option, AddOnSubOption subOption) {
        this.option = option;
        this.subOption = subOption;
    }

    public AddOnOption getOption() {
        return option;
    }

    public void setOption(AddOnOption option) {
        this.option = option;
    }

    public AddOnSubOption getSubOption() {
        return subOption;
    }

    public void setSubOption(AddOnSubOption subOption) {
        this.subOption = subOption;
    }

    @Override
    public String toString() {
        // Uses the option and sub-option toString; a null value prints as "null".
        return "AddOnQuote{" +
                "option=" + option +
                ", subOption=" + subOption +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Passes flags on to nested parcelables; the read order in the constructor must match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(option, flags);
        dest.writeParcelable(subOption, flags);
    }

    /**
     * Reads option before subOption, matching writeToParcel; each uses its own class loader.
     */
    protected AddOnQuote(Parcel in) {
        option = in.readParcelable(AddOnOption.class.getClassLoader());
        subOption = in.readParcelable(AddOnSubOption.class.getClassLoader());
    }
}
