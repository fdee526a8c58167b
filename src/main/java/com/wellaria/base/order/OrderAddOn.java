/*
 * An add-on chosen for an order, which Realm can persist and Gson fills from JSON under the
 * lower-case keys shown. Setters exist here only for option, price and order; subName and count
 * have getters only.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extends RealmObject for storage and is Serializable, so PaperParcelVanOrder can carry a list of
 * them inside a Parcel as Java-serialized entries.
 */
public class OrderAddOn extends RealmObject implements Serializable
{
    @Expose
    @SerializedName(value = "option")
    private String option;

    @Expose
    @SerializedName(value = "subname")
    private String subName;

    @Expose
    @SerializedName(value = "count")
    private int count;

    @Expose
    @SerializedName(value = "price")
    private double price;

    /**
     * An int position field named order; it has its own getter and setter, separate from the
     * add-on's count.
     */
    @Expose
    @SerializedName(value = "order")
    private int order;

    /**
     * Realm needs a public no-argument constructor; numeric fields start at zero for anything
     * absent from the JSON.
     */
    public OrderAddOn(){
        count = 0;
        price = 0;
        order = 0;
    }

    public String getOption()
    {
        return option;
    }

    public void setOption(String option)
    {
        this.option = option;
    }

    public String getSubName()
    {
        return subName;
    }

    public int getCount()
    {
        return count;
    }

    public double getPrice()
    {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getOrder()
    {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

}
