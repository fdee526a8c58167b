/*
 * Models one point of a route: id, type, address, place id, status, remarks and location come from
 * JSON, while the delivery links and the district are set in memory. Coordinates become a LatLng
 * lazily and are cached in a transient field. fromDeliveries and toDeliveries start empty and only
 * grow, because their setters append. Equality and hashing use the id alone, which lets RouteOrder
 * find stops through contains and indexOf.
 */
package com.nornefen.app.arch.history.delivery.model;

import android.text.TextUtils;

import com.wellaria.base.cache.DistrictDetail;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.util.CollectionUtils;
import com.wellaria.location.response.PlaceApiResponse;
import com.wellaria.location.specs.PlaceSearchable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Stop implements PlaceSearchable, Serializable {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("addresses")
    @Expose
    private Address addresses;

    @SerializedName("placeId")
    @Expose
    private String placeId;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    /**
     * Never read from JSON; it stays 0 until setDistrictId is called.
     */
    @Expose(serialize = false, deserialize = false)
    private int districtId = 0;

    @Expose(serialize = false, deserialize = false)
    private DistrictDetail district;

    @Expose(serialize = false, deserialize = false)
    private List<Delivery> fromDeliveries;

    @Expose(serialize = false, deserialize = false)
    private List<Delivery> toDeliveries;

    @SerializedName("location")
    @Expose
    private Location location;
    /**
     * Cache built by getLatLng; being transient, it is skipped by Java serialization and by Gson.
     */
    private transient LatLng latlng;

    /**
     * Gson builds instances through this constructor, so the status is "NONE" when JSON omits it,
     * and both delivery lists are never null.
     */
    public Stop() {
        this.status = "NONE";
        this.fromDeliveries = new ArrayList<>();
        this.toDeliveries = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return getAddress();
    }

    @Override
    public String getSubText() {
        return null;
    }

    @Override
    public String getPlaceId() {
        return placeId;
    }

    /**
     * Always null; coordinates are available through getLatLng.
     */
    @Override
    public PlaceApiResponse.Location getLatLngPos() {
        return null;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getRemarks() {
        return remarks;
    }

    public DistrictDetail getDistrict() {
        return this.district;
    }

    public void setDistrict(DistrictDetail district) {
        this.district = district;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Stays null while location is null. The first call with a location builds the LatLng once,
     * and later calls return the cached object.
     */
    public LatLng getLatLng() {
        if (latlng == null && location != null) {
            latlng = new LatLng(location.getLat(), location.getLng());
        }
        return latlng;
    }

    // 3: from address text, 1: from place id, 2: from coordinates, 4: none of these
    public int getConversion() {
        int conversion = 4;
        // The checks run in priority order, so a stop with both address text and a place id
        // reports 3. The getLatLng call in the last branch also fills the coordinate cache.
        if (this.addresses != null && !TextUtils.isEmpty(this.addresses.getDisplayString())) {
            conversion = 3;
        } else if (!TextUtils.isEmpty(placeId)) {
            conversion = 1;
        } else if (getLatLng() != null) {
            conversion = 2;
        }
        return conversion;
    }

    /**
     * A null or empty argument leaves the address as it was; an Address object is created only
     * when the first text arrives.
     */
    public void setAddress(String displayString) {
        if (!TextUtils.isEmpty(displayString)) {
            if (this.addresses == null) {
                addresses = new Address();
            }
            this.addresses.setDisplayString(displayString);
        }
    }

    public Address getAddresses() {
        return addresses;
    }

    public String getAddress() {
        return this.addresses != null ? this.addresses.getDisplayString() : null;
    }

    /**
     * Appends to the existing list instead of replacing it, so earlier entries stay.
     */
    public void setFromDeliveries(List<Delivery> fromDeliveries) {
        this.fromDeliveries.addAll(fromDeliveries);
    }

    public List<Delivery> getFromDeliveries() {
        return this.fromDeliveries;
    }

    public List<Delivery> getToDeliveries() {
        return this.toDeliveries;
    }

    /**
     * Appends in the same way as setFromDeliveries.
     */
    public void setToDeliveries(List<Delivery> toDeliveries) {
        this.toDeliveries.addAll(toDeliveries);
    }

    /**
     * True when this stop's id equals the id of the last return stop of any delivery given. A stop
     * with an empty id is never a return stop.
     */
    public boolean isReturnStop(List<Delivery> deliveries) {
        if (!TextUtils.isEmpty(this.id) && !CollectionUtils.isEmpty(deliveries)) {
            for (Delivery delivery : deliveries) {
                boolean isReturnStop = isReturnStop(delivery);
                if (isReturnStop) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isReturnStop(Delivery delivery) {
        if (!TextUtils.isEmpty(this.id) && delivery != null) {
            List<Stop> returnStops = delivery.getReturnStops();
            if (!CollectionUtils.isEmpty(returnStops)) {
                Stop stop = returnStops.get(returnStops.size() - 1);
                return stop != null && !TextUtils.isEmpty(stop.getId()) && stop.getId().equals(this.id);
            }
        }
        return false;
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal; two stops whose ids
     * are both null count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Stop stop = (Stop) o;
        return id != null ? id.equals(stop.id) : stop.id == null;

    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

}
