/*
 * Represents one region, district or area read from JSON and stored with Realm: id, parent id,
 * level, coordinates, enabled flag, key and name. Every public getter and setter goes through the
 * realmGet$/realmSet$ methods of the Realm proxy interface rather than touching the fields
 * directly. Equality and hashing use the key, while ordering uses the name. It also serves as a
 * PlaceSearchable, supplying its name and coordinates.
 */
package com.wellaria.base.cache;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.location.specs.PlaceSearchable;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_cache_DistrictDetailRealmProxyInterface;

import java.io.Serializable;

public class DistrictDetail extends RealmObject implements PlaceSearchable, com_wellaria_base_cache_DistrictDetailRealmProxyInterface, Serializable, Comparable<DistrictDetail> {

    @SerializedName(value = "id")
    @Expose
    private int id;

    /**
     * Has no SerializedName, so Gson matches it to a JSON field named key. Under Expose handling
     * it is only read in, never written out.
     */
    @Expose(serialize = false, deserialize = true)
    private String key;

    @SerializedName(value = "parent_id")
    @Expose
    private int parentId;

    @SerializedName(value = "level")
    @Expose
    private int level;

    @SerializedName(value = "latitude")
    @Expose
    private double latitude;

    @SerializedName(value = "longitude")
    @Expose
    private double longitude;

    @SerializedName(value = "isEnable")
    @Expose
    private boolean isEnable;

    @Expose(serialize = false, deserialize = true)
    private String name;

    /**
     * Coordinates start as NaN rather than 0, so an unset point can be told apart from 0,0.
     * DistrictDistanceComparator sorts such details last.
     */
    public DistrictDetail() {

        id = 0;
        parentId = 0;
        level = 0;
        latitude = Double.NaN;
        longitude = Double.NaN;
        isEnable = false;

    }

    /**
     * id and parentId are boxed, so passing null throws when they are unboxed into the int fields.
     */
    public DistrictDetail(String key, Integer id, Integer parentId, int level, double latitude, double longitude, boolean isEnable, String name) {

        this.id = 0;
        this.parentId = 0;
        this.level = 0;
        this.latitude = Double.NaN;
        this.longitude = Double.NaN;
        this.isEnable = false;

        this.key = key;
        this.id = id;
        this.parentId = parentId;
        this.level = level;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isEnable = isEnable;
        this.name = name;

    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(final String key) {
        realmSet$key(key);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(final int id) {
        realmSet$id(id);
    }

    /**
     * Returns 0 when the JSON had no parent_id, the value the default constructor sets.
     */
    public int getParentId() {
        return realmGet$parentId();
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(final int level) {
        realmSet$level(level);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(final double latitude) {
        realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    /**
     * The district's centre as a map point, for distance sorts.
     */
    public LatLng getLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    public void setLongitude(final double longitude) {
        realmSet$longitude(longitude);
    }

    public boolean isEnable() {
        return realmGet$isEnable();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(final String name) {
        realmSet$name(name);
    }

    /**
     * Two details are equal when their keys are equal, regardless of id or name. The key on this
     * object must be set.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DistrictDetail that = (DistrictDetail) o;

        return realmGet$key().equals(that.realmGet$key());

    }

    /**
     * Matches equals by hashing the key alone, so HashMap and HashSet group details by key.
     */
    @Override
    public int hashCode() {
        return realmGet$key().hashCode();
    }

    @Override
    public String getPlaceName() {
        return realmGet$name();
    }

    /**
     * Districts carry no address or place id, so both are null for place search.
     */
    @Override
    public String getPlaceAddress() {
        return null;
    }

    @Override
    public String getPlaceId() {
        return null;
    }

    /**
     * Builds a new Location from the raw coordinates on each call. Unset coordinates give NaN.
     */
    @Override
    public com.wellaria.location.response.Location getPlaceLocation() {
        return new com.wellaria.location.response.Location(realmGet$latitude(), realmGet$longitude());
    }

    /**
     * Orders by name with null names after named ones; for example, "Aberdeen" compared against
     * null returns -1. Because equals uses the key, a TreeMap keyed by this order treats two
     * details with the same name but different keys as one key.
     */
    @Override
    public int compareTo(final DistrictDetail another) {
        int result;
        if (realmGet$name() == null) {
            result = 1;
        } else if (another.realmGet$name() == null) {
            result = -1;
        } else {
            result = realmGet$name().compareTo(another.getName());
        }
        return result;
    }

    /**
     * Lists every field for logs. The key and name print as null when they are unset.
     */
    @Override
    public String toString() {
        return "DistrictDetail{" +
                "key='" + realmGet$key() + '\'' +
                ", id='" + realmGet$id() + '\'' +
                ", parentId='" + realmGet$parentId() + '\'' +
                ", level=" + realmGet$level() +
                ", latitude=" + realmGet$latitude() +
                ", longitude=" + realmGet$longitude() +
                ", isEnable=" + realmGet$isEnable() +
                ", name='" + realmGet$name() + '\'' +
                '}';
    }

    /**
     * These accessors hold the only direct field reads and writes. The public methods above
     * delegate to them.
     */
    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isEnable() {
        return this.isEnable;
    }

    @Override
    public String realmGet$key() {
        return this.key;
    }

    @Override
    public double realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public int realmGet$level() {
        return this.level;
    }

    @Override
    public double realmGet$longitude() {
        return this.longitude;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public int realmGet$parentId() {
        return this.parentId;
    }

    public void realmSet$id(final int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isEnable(final boolean isEnable) {
        this.isEnable = isEnable;
    }

    @Override
    public void realmSet$key(final String key) {
        this.key = key;
    }

    @Override
    public void realmSet$latitude(final double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$level(final int level) {
        this.level = level;
    }

    @Override
    public void realmSet$longitude(final double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(final String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentId(final int parentId) {
        this.parentId = parentId;
    }
}
