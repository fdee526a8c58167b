/*
 * Holds a person's name, phone, rating and comment for an order, read from JSON by Gson and stored
 * as a Realm object. Besides the empty constructor used for parsing, a Contact can be built from a
 * name and phone or copied from another Contact. All constructors write through the realmSet$
 * accessors, and all getters read through realmGet$.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_order_ContactRealmProxyInterface;

import java.io.Serializable;

public class Contact extends RealmObject implements Serializable, com_wellaria_base_order_ContactRealmProxyInterface {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("rating")
    private double rating;

    @Expose
    @SerializedName("comment")
    private String comment;

    public Contact() {
        realmSet$rating(0.0);
    }

    /**
     * Copies the four values one at a time through the other contact's accessors, so the result is
     * a separate object. The shared strings are immutable, so the two contacts stay independent.
     */
    public Contact(Contact other) {
        this();
        realmSet$name(other.realmGet$name());
        realmSet$phone(other.realmGet$phone());
        realmSet$rating(other.realmGet$rating());
        realmSet$comment(other.realmGet$comment());
    }

    /**
     * Sets rating to 0.0 directly instead of calling this(). comment is left null.
     */
    public Contact(String name, String phone) {
        realmSet$rating(0.0);
        realmSet$name(name);
        realmSet$phone(phone);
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

    public String getComment() {
        return realmGet$comment();
    }

    @Override
    public String toString() {
        return "Contact{" +
                "name='" + realmGet$name() + '\'' +
                ", phone='" + realmGet$phone() + '\'' +
                ", rating=" + realmGet$rating() +
                ", comment='" + realmGet$comment() + '\'' +
                '}';
    }

    @Override
    public String realmGet$comment() {
        return this.comment;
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
    public double realmGet$rating() {
        return this.rating;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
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
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }
}
