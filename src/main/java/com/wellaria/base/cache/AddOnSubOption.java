/*
 * Holds one sub-option of an add-on: whether it is on, its request order, its price, its name and
 * key, and whether the driver quotes the price. It travels between Android components as a Parcel.
 * CREATOR, the Parcel constructor and writeToParcel must agree on the order of the fields.
 * compareTo lets a list of sub-options be sorted by request order. Only enable, request_order and
 * price carry a SerializedName; by their Expose settings, name, key and isQuoteByDriver are read
 * from JSON but not written to it.
 */
package com.wellaria.base.cache;

import java.io.Serializable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable sub-option with no equals or hashCode override, so two instances with the same key
 * are still distinct objects.
 */
public class AddOnSubOption implements Parcelable, Serializable, Comparable<AddOnSubOption> {
    /**
     * Android rebuilds instances from a Parcel through this public static field named CREATOR;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<AddOnSubOption> CREATOR = new Creator<AddOnSubOption>() {
        @Override
        public AddOnSubOption createFromParcel(Parcel in) {
            return new AddOnSubOption(in);
        }

        @Override
        public AddOnSubOption[] newArray(int size) {
            return new AddOnSubOption[size];
        }
    };
    /**
     * Has no setter, so after construction it changes only through JSON or a Parcel.
     */
    @Expose
    @SerializedName(value = "enable")
    private boolean enable = true;
    /**
     * Defaults to 1, unlike the option classes, which default to 0.
     */
    @Expose
    @SerializedName(value = "request_order")
    private int order = 1;
    @Expose
    @SerializedName(value = "price")
    private double price = 0;
    @Expose(serialize = false, deserialize = true)
    private boolean isQuoteByDriver = false;

    @Expose(serialize = false, deserialize = true)
    private String name;
    @Expose(serialize = false, deserialize = true)
    private String key;

    public AddOnSubOption() {
    }

    /**
     * Reads in the same order writeToParcel writes: enable, order, price, name, key and then
     * isQuoteByDriver; isQuoteByDriver comes last, not in declaration order.
     */
    protected AddOnSubOption(Parcel in) {
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        this.enable = in.readByte() != 0;
        this.order = in.readInt();
        this.price = in.readDouble();
        this.name = in.readString();
        this.key = in.readString();
        this.isQuoteByDriver = in.readByte() != 0;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean getIsQuoteByDriver() {
        return isQuoteByDriver;
    }

    public void setIsQuoteByDriver(boolean isQuoteByDriver) {
        this.isQuoteByDriver = isQuoteByDriver;
    }

    /**
     * Ascending by order; equal orders compare as 0.
     */
    @Override
    public int compareTo(AddOnSubOption o) {
        // Boxes the order only to compare it; with orders 2 and 5 the result is negative, so
        // sorting puts 2 first.
        return Integer.valueOf(this.order).compareTo(o.order);
    }

    @Override
    public String toString() {
        return "AddOnSubOption{" +
                "enable=" + enable +
                ", order=" + order +
                ", price=" + price +
                ", name='" + name + '\'' +
                ", key='" + key + '\'' +
                ", isQuoteByDriver=" + isQuoteByDriver +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Field order here is the parcel format; any change must be mirrored in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as a single byte, 1 for true and 0 for false, because Parcel is read
        // back byte by byte in the same order.
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.order);
        dest.writeDouble(this.price);
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeByte(this.isQuoteByDriver ? (byte) 1 : (byte) 0);
    }
}
