/*
 * Holds a driver's details for delivery history: name, phone, rating, comment, photo URI, vehicle
 * plate and a favourite flag, read from JSON by Gson and stored as a Realm object. Getters read
 * through the realmGet$ accessors, and only the realmSet$ methods write values, so the public API
 * exposes no way to change a Driver.
 */
package com.wellaria.base.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_history_DriverRealmProxyInterface;

import java.io.Serializable;

public class Driver extends RealmObject implements Serializable, com_wellaria_base_history_DriverRealmProxyInterface {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * rating is a primitive double, so it can never be null. A missing rating reads as 0.0.
     */
    @Expose
    @SerializedName("rating")
    private double rating;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("photoUri")
    private String photoUri;

    @Expose
    @SerializedName("vehiclePlate")
    private String vehiclePlate;

    /**
     * isFavorite is a boxed Boolean, so it can be null as well as true or false, and callers of
     * getFavorite must allow for null.
     */
    @Expose
    @SerializedName("isFavorite")
    private Boolean isFavorite;

    /**
     * Starts rating at 0.0. Gson fills the object this constructor creates, so a rating missing
     * from the JSON keeps that value.
     */
    public Driver() {
        realmSet$rating(0.0);
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public double getRating() {
        return realmGet$rating();
    }

    /**
     * The method is declared to return Object although the stored value is a String, so callers
     * need a cast or toString to use it as text. getPhotoUri works the same way.
     */
    public Object getComment() {
        return realmGet$comment();
    }

    public Object getPhotoUri() {
        return realmGet$photoUri();
    }

    public String getVehiclePlate() {
        return realmGet$vehiclePlate();
    }

    public Boolean getFavorite() {
        return realmGet$isFavorite();
    }

    /**
     * Prints every field. rating, comment, photoUri and isFavorite appear unquoted, and null
     * values print as null.
     */
    @Override
    public String toString() {
        return "Driver{" +
                "name='" + realmGet$name() + '\'' +
                ", phone='" + realmGet$phone() + '\'' +
                ", rating=" + realmGet$rating() +
                ", comment=" + realmGet$comment() +
                ", photoUri=" + realmGet$photoUri() +
                ", vehiclePlate='" + realmGet$vehiclePlate() + '\'' +
                ", isFavorite=" + realmGet$isFavorite() +
                '}';
    }

    @Override
    public String realmGet$comment() {
        return this.comment;
    }

    @Override
    public Boolean realmGet$isFavorite() {
        return this.isFavorite;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$phone() {
        return this.phone;
    }

    @Override
    public String realmGet$photoUri() {
        return this.photoUri;
    }

    @Override
    public double realmGet$rating() {
        return this.rating;
    }

    @Override
    public String realmGet$vehiclePlate() {
        return this.vehiclePlate;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$isFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$photoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    @Override
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$vehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }
}
