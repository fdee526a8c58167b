/*
 * Holds an address as the JSON gives it: a ready display string and its separate parts.
 * getDetailedAddress joins the non-empty parts, room first and country last, into one
 * comma-separated text. It builds that text on the first call and keeps it for later calls.
 */
package com.wellaria.base.order;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Address implements Serializable {
    @Expose
    @SerializedName("displayString")
    private String displayString;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("city")
    private String city;

    /**
     * Starts as an empty list, so it stays empty, not null, when the JSON has no "lines".
     */
    @Expose
    @SerializedName("lines")
    private List<String> lines = new ArrayList<>();

    @Expose
    @SerializedName("block")
    private String block;

    @Expose
    @SerializedName("floor")
    private String floor;

    @Expose
    @SerializedName("room")
    private String room;

    /**
     * Gson neither writes nor reads this field. It only caches the text getDetailedAddress builds.
     */
    @Expose(serialize = false, deserialize = false)
    private String detailAddress;

    public Address() {
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public String getDisplayString() {
        return displayString;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public List<String> getLines() {
        return lines;
    }

    public String getBlock() {
        return block;
    }

    public String getFloor() {
        return floor;
    }

    public String getRoom() {
        return room;
    }

    /**
     * Joins room, floor, block, each line, city, state and country, skipping any that are null or
     * empty. Example: room "12", lines ["Main St", ""] and city "Metro" give "12, Main St, Metro".
     * With every part empty the result is "". Only the first call builds the text, so later
     * changes to the list that getLines returns don't show.
     */
    public String getDetailedAddress() {
        if (detailAddress == null) {
            StringBuilder stringBuilder = new StringBuilder("");
            if (!TextUtils.isEmpty(room)) {
                stringBuilder.append(room).append(", ");
            }
            if (!TextUtils.isEmpty(floor)) {
                stringBuilder.append(floor).append(", ");
            }
            if (!TextUtils.isEmpty(block)) {
                stringBuilder.append(block).append(", ");
            }
            // Guards against a null list, since the JSON can still set "lines" to null.
            if (lines != null) {
                for (String line : lines) {
                    if (!TextUtils.isEmpty(line)) {
                        stringBuilder.append(line).append(", ");
                    }
                }
            }
            if (!TextUtils.isEmpty(city)) {
                stringBuilder.append(city).append(", ");
            }
            if (!TextUtils.isEmpty(state)) {
                stringBuilder.append(state).append(", ");
            }
            if (!TextUtils.isEmpty(country)) {
                stringBuilder.append(country).append(", ");
            }

            // Strip the trailing separator
            detailAddress = stringBuilder.toString().replaceAll(", $", "");
        }
        return detailAddress;
    }

    /**
     * Leaves out the cached detailed text.
     */
    @Override
    public String toString() {
        return "Address{" +
                "displayString='" + displayString + '\'' +
                ", country='" + country + '\'' +
                ", state='" + state + '\'' +
                ", city='" + city + '\'' +
                ", lines=" + lines +
                ", block='" + block + '\'' +
                ", floor='" + floor + '\'' +
                ", room='" + room + '\'' +
                '}';
    }
}
