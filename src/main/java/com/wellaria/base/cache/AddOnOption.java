/*
 * Describes one special-request option, read by Gson and passed between components by Parcel or
 * Java serialization. Its sub-options exist twice: as a list, and as a map keyed by sub-option key
 * that getAsMap fills from the list on first use. Identity rests on the key alone, while sorting
 * follows the request order, so two options can compare as equal without being equal. Parcelling
 * writes and reads the map, every scalar and list, and the sub-option list in one fixed sequence.
 */
package com.wellaria.base.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parcelable special-request option whose equality and hash use only the key; the parcel field
 * order in writeToParcel and the Parcel constructor must match exactly.
 */
public class AddOnOption implements Parcelable, Serializable, Comparable<AddOnOption> {
    /**
     * Rebuilds an option through the Parcel constructor; newArray only allocates.
     */
    public static final Creator<AddOnOption> CREATOR = new Creator<AddOnOption>() {
        @Override
        public AddOnOption createFromParcel(Parcel in) {
            return new AddOnOption(in);
        }

        @Override
        public AddOnOption[] newArray(int size) {
            return new AddOnOption[size];
        }
    };

    /**
     * Not read from JSON, so after Gson it starts empty until getAsMap fills it.
     */
    @Expose(serialize = false, deserialize = false)
    private HashMap<String, AddOnSubOption> subOptionsMap = new HashMap<>();

    @Expose
    @SerializedName(value = "id")
    private int id = 0;

    @Expose
    @SerializedName(value = "enable")
    private boolean enable = false;

    @Expose
    @SerializedName(value = "display_to_user")
    private boolean displayToUser = true;

    @Expose
    @SerializedName(value = "editable_by_user")
    private boolean editableByUser = true;

    @Expose
    @SerializedName(value = "default_value")
    private String defaultValue;

    /**
     * NaN is the default when no price arrives in the JSON.
     */
    @Expose
    @SerializedName(value = "price")
    private double price = Double.NaN;

    /**
     * Read from JSON but never written back, and it has no SerializedName, unlike the fields
     * around it.
     */
    @Expose(serialize = false, deserialize = true)
    private boolean isQuoteByDriver = false;

    @Expose(serialize = false, deserialize = true)
    private List<String> vehicleType;

    @Expose
    @SerializedName(value = "image_uri")
    private String imageUri;

    /**
     * The JSON name request_order maps here, and compareTo sorts on this value.
     */
    @Expose
    @SerializedName(value = "request_order")
    private int order = 0;

    @Expose(serialize = false, deserialize = true)
    private List<String> serviceType;
    @Expose(serialize = false, deserialize = true)
    private String name;
    @Expose(serialize = false, deserialize = true)
    private String description;
    @Expose(serialize = false, deserialize = true)
    private ArrayList<AddOnSubOption> subOptions = new ArrayList<>();
    /**
     * Drives equals, hashCode and the key of both maps, so it must be set before the option enters
     * a set or map.
     */
    @Expose(serialize = false, deserialize = true)
    private String key;

    /**
     * No-argument constructor for Gson; the maps and lists start empty, while vehicleType and
     * serviceType start null.
     */
    public AddOnOption() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the map entry count and key/value pairs
     * first, then the scalar fields, ending with key; any reordering corrupts every later field.
     */
    protected AddOnOption(Parcel in) {
        // A zero count leaves the map empty and moves straight on to id.
        int len = in.readInt();
        for (int i = 0; i < len; i++) {
            // The sub-option class loader is needed so readParcelable can rebuild
            // AddOnSubOption entries.
            subOptionsMap.put(in.readString(), in.readParcelable(AddOnSubOption.class.getClassLoader()));
        }
        this.id = in.readInt();
        // Booleans travel as one byte, where any non-zero value reads as true.
        this.enable = in.readByte() != 0;
        this.displayToUser = in.readByte() != 0;
        this.editableByUser = in.readByte() != 0;
        this.defaultValue = in.readString();
        this.price = in.readDouble();
        this.isQuoteByDriver = in.readByte() != 0;
        // A list written as null comes back as null, not as an empty list.
        this.vehicleType = in.createStringArrayList();
        this.imageUri = in.readString();
        this.order = in.readInt();
        this.serviceType = in.createStringArrayList();
        this.name = in.readString();
        this.description = in.readString();
        // The sub-option list is parcelled separately from the map, so both come back filled even
        // though the map would otherwise be derived from the list.
        this.subOptions = in.createTypedArrayList(AddOnSubOption.CREATOR);
        this.key = in.readString();
    }

    /**
     * Built from subOptions only while empty; after the first non-empty build, later changes to
     * subOptions are not reflected.
     */
    public synchronized HashMap<String, AddOnSubOption> getAsMap() {
        // An empty subOptions list keeps the map empty, so every call scans again; a duplicate key
        // keeps the last sub-option.
        if (subOptionsMap.size() == 0) {
            for (AddOnSubOption option : subOptions) {
                if (option != null) {
                    subOptionsMap.put(option.getKey(), option);
                }
            }
        }
        return subOptionsMap;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the enable flag, which JSON supplies as "enable" and which defaults to false.
     */
    public boolean getIsEnable() {
        return enable;
    }

    public boolean getDisplayToUser() {
        return displayToUser;
    }

    public boolean getEditableByUser() {
        return editableByUser;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * NaN when no price came in; test it with Double.isNaN, since NaN == NaN is false.
     */
    public double getPrice() {
        return price;
    }

    public boolean getIsQuoteByDriver() {
        return isQuoteByDriver;
    }

    public void setIsQuoteByDriver(boolean isQuoteByDriver) {
        this.isQuoteByDriver = isQuoteByDriver;
    }

    public List<String> getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(List<String> vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getImageUri() {
        return imageUri;
    }

    public int getOrder() {
        return order;
    }

    public List<String> getServiceType() {
        return serviceType;
    }

    public void setServiceType(List<String> serviceType) {
        this.serviceType = serviceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live list; edits to it reach parcels and toString, but not a map that is already
     * built.
     */
    public ArrayList<AddOnSubOption> getSubOptions() {
        return subOptions;
    }

    /**
     * Replacing the list does not clear the map, so getAsMap keeps the old entries if the map was
     * already built.
     */
    public void setSubOptions(ArrayList<AddOnSubOption> subOptions) {
        this.subOptions = subOptions;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals an
        // AddOnOption.
        if (o == null || getClass() != o.getClass()) return false;

        AddOnOption that = (AddOnOption) o;
        // A null key on this object throws here, as does hashCode below.
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        // Matches equals; changing the key of an option held in a HashSet or HashMap makes it
        // unreachable there.
        return key.hashCode();
    }

    /**
     * For example, order 3 against order 5 gives a negative result and sorts the first earlier;
     * Integer comparison avoids the overflow a subtraction could hit.
     */
    @Override
    public int compareTo(AddOnOption o) {
        // Ascending by request order; ties give 0 regardless of key, unlike equals.
        return Integer.valueOf(this.order).compareTo(o.order);
    }

    @Override
    public String toString() {
        // Does not trigger the lazy build, so subOptionsMap may print empty while subOptions has
        // entries.
        return "AddOnOption{" +
                "subOptionsMap=" + subOptionsMap +
                ", id='" + id + '\'' +
                ", enable=" + enable +
                ", displayToUser=" + displayToUser +
                ", editableByUser=" + editableByUser +
                ", defaultValue='" + defaultValue + '\'' +
                ", price=" + price +
                ", isQuoteByDriver=" + isQuoteByDriver +
                ", vehicleType=" + vehicleType +
                ", imageUri='" + imageUri + '\'' +
                ", order=" + order +
                ", serviceType=" + serviceType +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", subOptions=" + subOptions +
                ", key='" + key + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count is written first so the reader knows how many key/value pairs follow.
        dest.writeInt(subOptionsMap.size());
        // HashMap iteration order is not fixed, which does no harm because the reader puts the
        // pairs back into a map.
        for (Map.Entry<String, AddOnSubOption> entry : subOptionsMap.entrySet()) {
            dest.writeString(entry.getKey());
            // writeParcelable records the class name, which readParcelable resolves with the class
            // loader passed on the reading side.
            dest.writeParcelable(entry.getValue(), 0);
        }
        dest.writeInt(this.id);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.displayToUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.editableByUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.defaultValue);
        // writeDouble keeps NaN, so a missing price survives the parcel.
        dest.writeDouble(this.price);
        // Written as 1 or 0 so the reader's non-zero test recovers the boolean.
        dest.writeByte(this.isQuoteByDriver ? (byte) 1 : (byte) 0);
        // A null list is written as a marker that createStringArrayList turns back into null.
        dest.writeStringList(this.vehicleType);
        dest.writeString(this.imageUri);
        dest.writeInt(this.order);
        dest.writeStringList(this.serviceType);
        dest.writeString(this.name);
        dest.writeString(this.description);
        // Must stay in this position, between description and key, to line up with
        // createTypedArrayList in the Parcel constructor.
        dest.writeTypedList(this.subOptions);
        // Last field, and the constructor reads it last, so nothing may be appended after it
        // without a matching read there.
        dest.writeString(this.key);
    }
}
