/*
 * Stores a latitude and longitude pair for Realm and Gson. Every read and write goes through the
 * realmGet$/realmSet$ accessors, so a Realm proxy subclass that overrides them is used instead of
 * the plain fields.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_order_LocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Location extends RealmObject implements com_wellaria_base_order_LocationRealmProxyInterface, Serializable {

    @Expose @SerializedName("lat") private double lat;
    @Expose @SerializedName("lng") private double lng;


    /**
     * The object context is injected first, so the zero defaults below go through a proxy's own
     * setters.
     */
    public Location() {
    /*
     * RealmObject
     */
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$lat(0);
        realmSet$lng(0);
    }

    /**
     * Reads via the accessor rather than the field, so a proxy's value is returned.
     */
    public double getLat() {
        return realmGet$lat();
    }

    public double getLng() {
        return realmGet$lng();
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }
}
