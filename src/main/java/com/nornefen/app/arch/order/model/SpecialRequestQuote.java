package com.nornefen.app.arch.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornefen.app.arch.launcher.model.SpecialRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequestSubOption;
import com.google.gson.annotations.Expose;

/**
 * Chosen special request option and sub-option, passed between components as a Parcelable.
 */
public class SpecialRequestQuote implements Parcelable {
    public static final Creator<SpecialRequestQuote> CREATOR = new Creator<SpecialRequestQuote>() {
        @Override
        public SpecialRequestQuote createFromParcel(Parcel in) {
            return new SpecialRequestQuote(in);
        }

        @Override
        public SpecialRequestQuote[] newArray(int size) {
            return new SpecialRequestQuote[size];
        }
    };
    @Expose(serialize = false, deserialize = true)
    private SpecialRequestOption option;
    @Expose(serialize = false, deserialize = true)
    private SpecialRequestSubOption subOption;

    /**
     * Either value may be null; writeParcelable and readParcelable carry null through.
     */
    public SpecialRequestQuote(SpecialRequestOption option, SpecialRequestSubOption subOption) {
        this.option = option;
        this.subOption = subOption;
    }

    public SpecialRequestOption getOption() {
        return option;
    }

    public void setOption(SpecialRequestOption option) {
        this.option = option;
    }

    public SpecialRequestSubOption getSubOption() {
        return subOption;
    }

    public void setSubOption(SpecialRequestSubOption subOption) {
        this.subOption = subOption;
    }

    @Override
    public String toString() {
        return "SpecialRequestQuote{" +
                "option=" + option +
                ", subOption=" + subOption +
                '}';
    }

    @Override
    public int describeContents() {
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
    protected SpecialRequestQuote(Parcel in) {
        option = in.readParcelable(SpecialRequestOption.class.getClassLoader());
        subOption = in.readParcelable(SpecialRequestSubOption.class.getClassLoader());
    }
}
