/*
 * Stores a previously used delivery destination as a Realm object and exchanges it as JSON through
 * Gson. It holds coordinates, address text, place ids, address details, a contact person and an
 * update time. Its PlaceSearchable methods let it stand in wherever a searchable place is
 * expected: the address text serves as the place name, and lat and lng become the place location.
 * Every public getter and setter goes through the realmGet$ and realmSet$ accessors, which a
 * RealmObjectProxy subclass can override so that a managed object reads and writes storage rather
 * than these fields.
 */
package com.wellaria.base.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.location.specs.PlaceSearchable;

import com.wellaria.base.order.AddressDetail;
import com.wellaria.base.order.Recipient;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_data_RecentRecipientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RecentRecipient extends RealmObject implements PlaceSearchable, com_wellaria_base_data_RecentRecipientRealmProxyInterface {

    @Expose
    @SerializedName(value = "id")
    private String id;

    /**
     * Boxed Double, so lat and lng can be null when JSON or storage lacks them.
     */
    @Expose
    @SerializedName(value = "lat")
    private Double lat;

    @Expose
    @SerializedName(value = "lng")
    private Double lng;

    @Expose
    @SerializedName(value = "pathId")
    private String pathId;

    @Expose
    @SerializedName(value = "placeId")
    private String placeId;

    /**
     * Stored as address but exchanged under the JSON key "addressStr".
     */
    @Expose
    @SerializedName(value = "addressStr")
    private String address;

    @Expose
    @SerializedName(value = "addressDetails")
    private AddressDetail detail;

    @Expose
    @SerializedName(value = "contactPerson")
    private Recipient recipient;

    @Expose
    @SerializedName(value = "txUpdate")
    private Long txUpdate;

    public RecentRecipient() {
        // managed Realm proxies need their object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Double getLat() {
        return realmGet$lat();
    }

    @Override
    public String getPlaceName() {
        return realmGet$address();
    }

    /**
     * Always null; the single address string is offered through getPlaceName instead.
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
     * Builds a new Location on each call from the current lat and lng, read through the accessors
     * so that a managed object supplies its stored values.
     */
    @Override
    public com.wellaria.location.response.Location getPlaceLocation() {
        return new com.wellaria.location.response.Location(realmGet$lat(), realmGet$lng());
    }


    public String getAddress() {
        return realmGet$address();
    }

    public AddressDetail getDetail() {
        return realmGet$detail();
    }

    public Recipient getRecipient() {
        return realmGet$recipient();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * Reads every value through the accessors rather than the fields, so a managed proxy prints
     * its stored values. The nested detail and recipient objects use their own toString.
     */
    @Override
    public String toString() {
        return "RecentRecipient{" +
                "id='" + realmGet$id() + '\'' +
                ", lat=" + realmGet$lat() +
                ", lng=" + realmGet$lng() +
                ", pathId='" + realmGet$pathId() + '\'' +
                ", placeId='" + realmGet$placeId() + '\'' +
                ", address='" + realmGet$address() + '\'' +
                ", detail=" + realmGet$detail() +
                ", recipient=" + realmGet$recipient() +
                ", txUpdate=" + realmGet$txUpdate() +
                '}';
    }

    /**
     * Implements the getters that the proxy interface declares; on an unmanaged instance each one
     * simply returns its field.
     */
    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public AddressDetail realmGet$detail() {
        return this.detail;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Double realmGet$lat() {
        return this.lat;
    }

    @Override
    public Double realmGet$lng() {
        return this.lng;
    }

    @Override
    public String realmGet$pathId() {
        return this.pathId;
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
    public Long realmGet$txUpdate() {
        return this.txUpdate;
    }

    /**
     * Implements the setters that the proxy interface declares; on an unmanaged instance each one
     * simply assigns its field.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$detail(AddressDetail detail) {
        this.detail = detail;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lat(Double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(Double lng) {
        this.lng = lng;
    }

    @Override
    public void realmSet$pathId(String pathId) {
        this.pathId = pathId;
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
    public void realmSet$txUpdate(Long txUpdate) {
        this.txUpdate = txUpdate;
    }

}
