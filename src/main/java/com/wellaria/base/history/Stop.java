/*
 * Models one stop of a delivery history, read from and written to JSON through Gson annotations.
 * The id, location, placeId, remarks, type, status and conversion fields are marked for both
 * directions, while the address, district, return point and delivery lists carry @Expose with both
 * flags false and are set by the app instead. Identity rests on the id alone, and the map position
 * is built lazily from the location. The return-stop checks compare this id with the last entry of
 * each delivery's return stops.
 */
package com.wellaria.base.history;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.location.AddressProvider;
import com.wellaria.base.location.DistrictProvider;
import com.wellaria.base.location.LatLngProvider;
import com.wellaria.base.order.Address;
import com.wellaria.base.order.Location;
import com.wellaria.base.order.AddressConversion;
import com.wellaria.core.utils.ValidationUtils;
import com.wellaria.location.specs.PlaceSearchable;

import com.annimon.stream.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Stop implements Serializable,
        PlaceSearchable, DistrictProvider, LatLngProvider, AddressProvider {

    private static final long serialVersionUID = 1546375960153187226L;

    @SerializedName("_id")
    @Expose
    String id;

    @SerializedName("location")
    @Expose
    Location location;

    @SerializedName("placeId")
    @Expose
    String placeId;

    /**
     * Kept out of JSON in both directions; setAddress and setAddressDetail fill it, and getAddress
     * and getPlaceName read its display string.
     */
    @Expose(serialize = false, deserialize = false)
    Address addressDetail;

    @Expose(serialize = false, deserialize = false)
    private DistrictDetail district;

    /**
     * Transient, so Java serialization drops it; getLatLng rebuilds it from location on first use.
     */
    transient LatLng latLng;

    @SerializedName("remarks")
    @Expose()
    String remarks;

    @SerializedName("type")
    @Expose
    String type;

    @Expose(serialize = false, deserialize = false)
    String returnPoint;

    /**
     * Through the no-arg constructor this initializer gives "NONE" whenever the status has not
     * been set, for example when the JSON has no status key.
     */
    @Expose
    @SerializedName("status")
    String status = "NONE";

    /**
     * Starts as AddressConversion.DISTRICT and is replaced only by setConversion or by a
     * "conversion" value in the JSON.
     */
    @Expose
    @SerializedName("conversion")
    private int conversion = AddressConversion.DISTRICT;

    /**
     * Both lists start empty and their setters append to them, so the fields never become null
     * through this class.
     */
    @Expose(serialize = false, deserialize = false)
    List<Delivery> fromDeliveries = new ArrayList<>();
    @Expose(serialize = false, deserialize = false)
    List<Delivery> toDeliveries = new ArrayList<>();

    /**
     * Stays 0 until setDistrictId is called; it is not part of the JSON.
     */
    @Expose(serialize = false, deserialize = false)
    private int districtId = 0;

    public Stop() {
    }

    public Stop(String id) {
        this.id = id;
    }

    /**
     * Two stops are equal only when they are of exactly class Stop and have equal ids, so two
     * stops that both have a null id count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Stop.class != o.getClass()) {
            return false;
        }

        Stop stop = (Stop)o;

        return Objects.equals(id, stop.id);

    }

    /**
     * Returns null when no Address has been attached, so getPlaceName also returns null in that
     * case.
     */
    @Override
    public String getAddress() {
        if (addressDetail != null) {
            return addressDetail.getDisplayString();
        } else {
            return null;
        }
    }

    public Address getAddressDetail() {
        return addressDetail;
    }

    @Override
    public int getConversion() {
        return conversion;
    }

    @Override
    public DistrictDetail getDistrict() {
        return district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public List<Delivery> getFromDeliveries() {
        return fromDeliveries;
    }

    public String getId() {
        return id;
    }

    @Override
    public LatLng getLatLng() {
        // The LatLng is built once and then cached, so later changes to location do not reach it.
        // When location is null the result stays null and a later call tries again.
        if (latLng == null && location != null) {
            latLng = new LatLng(location.getLat(), location.getLng());
        }
        return latLng;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * This stop gives no separate place address or place location; getPlaceName below returns the
     * display address instead.
     */
    @Override
    public String getPlaceAddress() {
        return null;
    }

    @Override
    public String getPlaceId() {
        return this.placeId;
    }

    @Override
    public String getPlaceName() {
        return getAddress();
    }

    @Override
    public com.wellaria.location.response.Location getPlaceLocation() {
        return null;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReturnPoint() {
        return returnPoint;
    }

    public String getStatus() {
        return status;
    }

    public List<Delivery> getToDeliveries() {
        return toDeliveries;
    }

    public String getType() {
        return type;
    }

    /**
     * Hashes the id only, to match equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * True when any delivery in the list has this stop as its final return stop. For example, with
     * deliveries whose return stops end in B and C, a stop with id "C" gives true and one with id
     * "A" gives false. An empty id, or a null or empty list, gives false at once.
     */
    public boolean isReturnStop(List<Delivery> deliveries) {

        if (TextUtils.isEmpty(id) || ValidationUtils.isEmpty(deliveries)) {
            return false;
        }

        for (Delivery delivery : deliveries) {
            if (isReturnStop(delivery)) {
                return true;
            }
        }

        return false;
    }

    // True when this stop is the last of the delivery's return stops.
    boolean isReturnStop(Delivery delivery) {
        if (TextUtils.isEmpty(id) || delivery == null) {
            return false;
        }

        List<Stop> returnStops = delivery.getReturnStops();
        if (ValidationUtils.isEmpty(returnStops)) {
            return false;
        }

        // Only the last return stop counts: with return stops [A, B], stop B matches but stop A
        // does not. The entry is null-checked, and it must have a non-empty id.
        Stop returnStop = returnStops.get(returnStops.size() - 1);
        if (returnStop != null && !TextUtils.isEmpty(returnStop.getId())
                && Objects.equals(returnStop.getId(), id)) {
            return true;
        }
        return false;
    }

    /**
     * A null or empty address is ignored, so this method cannot clear an address. An Address is
     * created on first use and only its display string is set.
     */
    @Override
    public void setAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            if (addressDetail == null) {
                addressDetail = new Address();
            }
            addressDetail.setDisplayString(address);
        }
    }

    public void setAddressDetail(Address address) {
        addressDetail = address;
    }

    @Override
    public void setConversion(int conversion) {
        this.conversion = conversion;
    }

    @Override
    public void setDistrict(DistrictDetail district) {
        this.district = district;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list stores each delivery
     * twice; a null list throws NullPointerException from addAll.
     */
    public void setFromDeliveries(List<Delivery> deliveries) {
        fromDeliveries.addAll(deliveries);
    }

    public void setReturnPoint(String returnPoint) {
        this.returnPoint = returnPoint;
    }

    /**
     * Appends to toDeliveries the same way setFromDeliveries does.
     */
    public void setToDeliveries(List<Delivery> deliveries) {
        toDeliveries.addAll(deliveries);
    }
}
