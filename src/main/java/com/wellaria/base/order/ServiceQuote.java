/*
 * Pairs a ServiceOption with either a sub-option or free text and can move through a Parcel or
 * through Java serialization. By its Expose flags, Gson may read the three fields from JSON but
 * leaves them out when writing JSON. The platform reaches the Parcel constructor through CREATOR
 * when unparcelling.
 */
package com.wellaria.base.order;

import java.io.Serializable;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaria.base.cache.ServiceOption;
import com.google.gson.annotations.Expose;

/**
 * Chosen normal request option, paired with either a sub-option or free text depending on the
 * constructor.
 */
public class ServiceQuote implements Parcelable, Serializable {
    /**
     * Parcelable unparcelling looks up this public static field by the name CREATOR, so it must
     * keep that name and type.
     */
    public static final Creator<ServiceQuote> CREATOR = new Creator<ServiceQuote>() {
        @Override
        public ServiceQuote createFromParcel(Parcel in) {
            return new ServiceQuote(in);
        }

        @Override
        public ServiceQuote[] newArray(int size) {
            return new ServiceQuote[size];
        }
    };
    /**
     * These flags only take effect when Gson is built to honour Expose. In that case the field is
     * filled from JSON but never written back.
     */
    @Expose(serialize = false, deserialize = true)
    private ServiceOption option;
    @Expose(serialize = false, deserialize = true)
    private ServiceOption subOption;
    @Expose(serialize = false, deserialize = true)
    private String specificOption;

    /**
     * Leaves specificOption null; the other constructor instead leaves subOption null.
     */
    public ServiceQuote(ServiceOption option, ServiceOption subOption) {
        this.option = option;
        this.subOption = subOption;
    }

    public ServiceQuote(ServiceOption option, String specificOption) {
        this.option = option;
        this.specificOption = specificOption;
    }

    public ServiceOption getOption() {
        return option;
    }

    /**
     * Both options have setters, so one instance can end up holding a subOption and a
     * specificOption at the same time; specificOption itself has no setter.
     */
    public void setOption(ServiceOption option) {
        this.option = option;
    }

    public ServiceOption getSubOption() {
        return subOption;
    }

    public void setSubOption(ServiceOption subOption) {
        this.subOption = subOption;
    }

    public String getSpecificOption() {
        return specificOption;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    /**
     * Options travel as Serializable; the constructor below reads them in the same order: option,
     * subOption, text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable stores the whole ServiceOption object graph, so a change to
        // ServiceOption's serialized form affects how a parcelled ServiceQuote is restored.
        dest.writeSerializable(option);
        dest.writeSerializable(subOption);
        dest.writeString(specificOption);
    }

    /**
     * Null sub-option or text round-trips as null.
     */
    protected ServiceQuote(Parcel in) {
        option = (ServiceOption) in.readSerializable();
        subOption = (ServiceOption) in.readSerializable();
        specificOption = in.readString();
    }
}
