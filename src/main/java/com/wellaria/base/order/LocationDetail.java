/*
 * Describes one place on a route: coordinates, address text, place id, district, direction text,
 * contact person and address details, together with how the place was resolved and when it was
 * last stamped. It is a Realm object, a Gson model and Serializable, and it implements
 * PlaceSearchable so that it can be filled from, or handed to, place-search code. Coordinates and
 * district link both ways: setDistrictDetailFromLatLng picks the district nearest the current
 * point, and setLatLngFromDistrict fills a missing point from the district's own coordinates.
 * Every constructor first sets conversion to DISTRICT and updatedTime to 0, and all state goes
 * through the realmGet$ and realmSet$ accessors.
 */
package com.wellaria.base.order;

import com.wellaria.base.cache.District;
import com.wellaria.base.cache.DistrictDetail;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.location.specs.PlaceSearchable;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_order_LocationDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Collections;

public class LocationDetail extends RealmObject implements PlaceSearchable, com_wellaria_base_order_LocationDetailRealmProxyInterface, Serializable {


    /**
     * Matches the name and the JSON key of the direction field, for code that refers to it by a
     * string.
     */
    public static final String FIELD_DIRECTION = "direction";

    /**
     * Boxed, so latitude and longitude can each be null on their own. getLatLng treats either one
     * being null as having no position.
     */
    @Expose
    @SerializedName(value = "latitude")
    protected Double latitude;

    @Expose
    @SerializedName(value = "longitude")
    protected Double longitude;

    @Expose
    @SerializedName(value = "address")
    protected String address;

    @Expose
    @SerializedName(value = "placeId")
    protected String placeId;

    /**
     * Named district in Java but sent under the JSON key "districtDetail".
     */
    @Expose
    @SerializedName(value = "districtDetail")
    protected DistrictDetail district;

    @Expose
    @SerializedName(value = "direction")
    protected String direction;

    @Expose
    @SerializedName(value = "recipient")
    protected Recipient recipient;

    @Expose
    @SerializedName(value = "addressDetails")
    protected AddressDetail addressDetails;

    /**
     * Gson leaves this at DISTRICT (4) when the key is absent, because the no-arg constructor sets
     * it before the fields are read.
     */
    @Expose
    @SerializedName(value = "conversion")
    protected int conversion;

    protected long updatedTime;

    public LocationDetail() {
        // managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$conversion(AddressConversion.DISTRICT);
        realmSet$updatedTime(0L);
    }

    /**
     * Copies each value through the accessors. The district, recipient and address-detail objects
     * are passed along as returned and are not cloned here. The defaults set first are then
     * replaced by the source's conversion and updatedTime. A null source throws
     * NullPointerException at the first read.
     */
    public LocationDetail(LocationDetail locationDetail) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$conversion(AddressConversion.DISTRICT);
        realmSet$updatedTime(0L);
        realmSet$latitude(locationDetail.realmGet$latitude());
        realmSet$longitude(locationDetail.realmGet$longitude());
        realmSet$address(locationDetail.realmGet$address());
        realmSet$placeId(locationDetail.realmGet$placeId());
        realmSet$district(locationDetail.realmGet$district());
        realmSet$direction(locationDetail.realmGet$direction());
        realmSet$recipient(locationDetail.realmGet$recipient());
        realmSet$addressDetails(locationDetail.realmGet$addressDetails());
        realmSet$conversion(locationDetail.realmGet$conversion());
        realmSet$updatedTime(locationDetail.realmGet$updatedTime());
    }

    /**
     * Sets only the coordinates; address, place id and district stay null until filled, for
     * example by setDistrictDetailFromLatLng.
     */
    public LocationDetail(Double latitude, Double longitude) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$conversion(AddressConversion.DISTRICT);
        realmSet$updatedTime(0L);
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
    }

    /**
     * Creates a place known only by its direction text, with no coordinates.
     */
    public LocationDetail(String direction) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$conversion(AddressConversion.DISTRICT);
        realmSet$updatedTime(0L);
        realmSet$direction(direction);
    }

    /**
     * Returns null unless both coordinates are present. For example, latitude 22.3 with longitude
     * null gives null, not a partial point.
     */
    public LatLng getLatLng() {
        return realmGet$latitude() != null && realmGet$longitude() != null ?
                new LatLng(realmGet$latitude(), realmGet$longitude()) : null;
    }

    /**
     * A null argument clears both coordinates, so getLatLng returns null afterwards.
     */
    public void setLatLng(LatLng latLng) {
        if (latLng != null) {
            setLatitude(latLng.latitude);
            setLongitude(latLng.longitude);
        } else {
            setLatitude(null);
            setLongitude(null);
        }
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(Double latitude) {
        realmSet$latitude(latitude);
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(Double longitude) {
        realmSet$longitude(longitude);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    @Override
    public String getPlaceName() {
        return realmGet$address();
    }

    /**
     * Always null for this type; the single address string is exposed through getPlaceName.
     */
    @Override
    public String getPlaceAddress() {
        return null;
    }

    @Override
    public String getPlaceId() {
        return realmGet$placeId();
    }

    /**
     * Builds a new Location on each call from the current coordinates.
     */
    @Override
    public com.wellaria.location.response.Location getPlaceLocation() {
        return new com.wellaria.location.response.Location(realmGet$latitude(), realmGet$longitude());
    }

    public void setPlaceId(String placeId) {
        realmSet$placeId(placeId);
    }

    public String getDirection() {
        return realmGet$direction();
    }

    public void setDirection(String direction) {
        realmSet$direction(direction);
    }

    public DistrictDetail getDistrict() {
        return realmGet$district();
    }

    public void setDistrict(DistrictDetail districtDetail) {
        realmSet$district(districtDetail);
    }

    public int getConversion() {
        return realmGet$conversion();
    }

    /**
     * Stores any int as given; nothing here checks it against the AddressConversion values.
     */
    public void setConversion(int conversion) {
        realmSet$conversion(conversion);
    }

    /**
     * Overwrites the district with null when there is no LatLng or no region (the districts of the
     * driver's region, District) is given.
     */
    public void setDistrictDetailFromLatLng(District region) {
        // Reads the point through getLatLng, so a position missing either coordinate also counts
        // as no LatLng and clears the district.
        realmSet$district(getNearestDistrict(getLatLng(), region));
    }


    /**
     * Fills the position only when it is incomplete and a district is set. If just one coordinate
     * was present, getLatLng is null, so both are replaced by the district's values. A complete
     * point is never overwritten.
     */
    public void setLatLngFromDistrict() {
        if (getLatLng() == null && realmGet$district() != null) {
            setLatitude(realmGet$district().getLatitude());
            setLongitude(realmGet$district().getLongitude());
        }
    }

    public Recipient getRecipient() {
        return realmGet$recipient();
    }

    public void setRecipient(Recipient recipient) {
        realmSet$recipient(recipient);
    }

    public AddressDetail getAddressDetails() {
        return realmGet$addressDetails();
    }

    public void setAddressDetails(AddressDetail addressDetails) {
        realmSet$addressDetails(addressDetails);
    }

    public long getUpdatedTime() {
        return realmGet$updatedTime();
    }

    /**
     * Stamps updatedTime with the current wall-clock time in epoch milliseconds.
     */
    public void updatedTime() {
        realmSet$updatedTime(System.currentTimeMillis());
    }


    /**
     * Copies the name, place id and location from a place-search result and returns this for
     * chaining. Address and place id are overwritten even when the source returns null for them,
     * while the coordinates change only when a location is present. A null argument leaves
     * everything unchanged.
     */
    public LocationDetail from(PlaceSearchable placeObject) {
        if (placeObject != null) {
            setAddress(placeObject.getPlaceName());
            setPlaceId(placeObject.getPlaceId());
            com.wellaria.location.response.Location location = placeObject.getPlaceLocation();
            if (location != null) {
                setLatitude(placeObject.getPlaceLocation().getLat());
                setLongitude(placeObject.getPlaceLocation().getLng());
            }
        }
        return this;
    }


    /**
     * Picks the district closest to latLng by running District.DistrictDistanceComparator through
     * Collections.min, which throws NoSuchElementException if the region has no districts. Returns
     * null when either argument is null.
     */
    public static DistrictDetail getNearestDistrict(LatLng latLng, District region) {
        if (latLng != null && region != null) {
            return Collections.min(region.getDistricts(), new District.DistrictDistanceComparator(latLng));
        }
        return null;
    }

    /**
     * Prints values through the accessors so that a managed proxy shows its stored values; nested
     * objects use their own toString.
     */
    @Override
    public String toString() {
        return "LocationDetail{" +
                "latitude=" + realmGet$latitude() +
                ", longitude=" + realmGet$longitude() +
                ", address='" + realmGet$address() + '\'' +
                ", placeId='" + realmGet$placeId() + '\'' +
                ", district=" + realmGet$district() +
                ", direction='" + realmGet$direction() + '\'' +
                ", recipient=" + realmGet$recipient() +
                ", addressDetails=" + realmGet$addressDetails() +
                ", conversion=" + realmGet$conversion() +
                ", updatedTime=" + realmGet$updatedTime() +
                '}';
    }

    /**
     * On an unmanaged instance the accessors below simply read or write the fields. The proxy
     * interface declares them so that a managed subclass can route them to storage instead.
     */
    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public AddressDetail realmGet$addressDetails() {
        return this.addressDetails;
    }

    @Override
    public int realmGet$conversion() {
        return this.conversion;
    }

    @Override
    public String realmGet$direction() {
        return this.direction;
    }

    @Override
    public DistrictDetail realmGet$district() {
        return this.district;
    }

    @Override
    public Double realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public String realmGet$placeId() {
        return this.placeId;
    }

    @Override
    public Recipient realmGet$recipient() {
        return this.recipient;
    }

    @Override
    public long realmGet$updatedTime() {
        return this.updatedTime;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$addressDetails(AddressDetail addressDetails) {
        this.addressDetails = addressDetails;
    }


    @Override
    public void realmSet$conversion(int conversion) {
        this.conversion = conversion;
    }

    @Override
    public void realmSet$direction(String direction) {
        this.direction = direction;
    }

    @Override
    public void realmSet$district(DistrictDetail district) {
        this.district = district;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$placeId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public void realmSet$recipient(Recipient recipient) {
        this.recipient = recipient;
    }

    @Override
    public void realmSet$updatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

}
