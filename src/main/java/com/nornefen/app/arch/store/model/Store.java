/*
 * Store record that is both a Realm object and a Gson-mapped response item. Every getter and
 * setter goes through the realmGet$ and realmSet$ accessors rather than the fields, because a
 * managed Realm proxy overrides those accessors to read and write the database, while an unmanaged
 * instance just uses the plain fields below. The copy constructor turns any Store into an
 * unmanaged copy the screen can edit.
 */
package com.nornefen.app.arch.store.model;

import com.wellaria.base.cache.DistrictDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.StoreRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Store extends RealmObject implements StoreRealmProxyInterface, Serializable {

    /**
     * Realm field name used to look up a store by id, as in the current-store query.
     */
    public static final String FIELD_ID = "id";

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "latitude")
    private Double latitude;

    @Expose
    @SerializedName(value = "longitude")
    private Double longitude;

    @Expose
    @SerializedName(value = "address")
    private String address;

    @Expose
    @SerializedName(value = "districtDetail")
    private DistrictDetail district;

    @Expose
    @SerializedName(value = "direction")
    private String direction;

    @Expose
    @SerializedName(value = "storePromo")
    private String promo;

    @Expose
    @SerializedName(value = "storeRemarks")
    private String remarks;

    /**
     * Fully qualified because this package has its own Recipient type; the shipper uses the other
     * one.
     */
    @Expose
    @SerializedName(value = "storeShipper")
    private com.wellaria.base.order.Recipient shipper;

    public Store() {
        // When this object is a Realm proxy, its object context is set up before any accessor
        // runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Store(Store source) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // read through the accessors so that managed sources are copied too
        realmSet$id(source.realmGet$id());
        realmSet$latitude(source.realmGet$latitude());
        realmSet$longitude(source.realmGet$longitude());
        realmSet$address(source.realmGet$address());
        // District and shipper take the objects the source's getters return, not deep copies of
        // them.
        realmSet$district(source.realmGet$district());
        realmSet$direction(source.realmGet$direction());
        realmSet$promo(source.realmGet$promo());
        realmSet$remarks(source.realmGet$remarks());
        realmSet$shipper(source.realmGet$shipper());
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPromo() {
        return realmGet$promo();
    }

    /**
     * On a managed instance the proxy's accessor writes to the database and needs an open write
     * transaction; the fragment calls it only on its own copy.
     */
    public void setPromo(String promo) {
        this.realmSet$promo(promo);
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public void setRemarks(String remarks) {
        this.realmSet$remarks(remarks);
    }

    public com.wellaria.base.order.Recipient getShipper() {
        return realmGet$shipper();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    /**
     * Plain field accessors that serve unmanaged instances; a proxy subclass replaces them.
     */
    public String realmGet$address() {
        return address;
    }

    public String realmGet$direction() {
        return direction;
    }

    public DistrictDetail realmGet$district() {
        return district;
    }

    public String realmGet$id() {
        return id;
    }

    public Double realmGet$latitude() {
        return latitude;
    }

    public Double realmGet$longitude() {
        return longitude;
    }

    public String realmGet$promo() {
        return promo;
    }

    public String realmGet$remarks() {
        return remarks;
    }

    public com.wellaria.base.order.Recipient realmGet$shipper() {
        return shipper;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    public void realmSet$direction(String direction) {
        this.direction = direction;
    }

    public void realmSet$district(DistrictDetail district) {
        this.district = district;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    public void realmSet$promo(String promo) {
        this.promo = promo;
    }

    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    public void realmSet$shipper(com.wellaria.base.order.Recipient shipper) {
        this.shipper = shipper;
    }
}
