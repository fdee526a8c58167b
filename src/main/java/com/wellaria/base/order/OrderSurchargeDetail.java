/*
 * Holds one surcharge line of an order; it is stored by Realm and read from or written to JSON by
 * Gson. option, charge, count and order map to JSON keys. name, description, remarks and key are
 * marked to be skipped in both directions when Gson honours @Expose, so those four are filled only
 * through their setters.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class OrderSurchargeDetail extends RealmObject implements Serializable
{
    @Expose
    @SerializedName(value = "option")
    private String option;

    @Expose
    @SerializedName(value = "charge")
    private double charge;

    @Expose
    @SerializedName(value = "count")
    private int count;

    @Expose(serialize = false, deserialize = false)
    private String name;

    @Expose(serialize = false, deserialize = false)
    private String description;

    @Expose(serialize = false, deserialize = false)
    private String remarks;

    @Expose(serialize = false, deserialize = false)
    private String key;

    @Expose
    @SerializedName(value = "order")
    private int order;

    /**
     * The zeroes match Java's defaults, and the public no-argument constructor is what Realm needs
     * to create instances.
     */
    public OrderSurchargeDetail(){
        charge = 0;
        count = 0;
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

    /**
     * charge and count have no setters, so outside Gson or Realm they keep their parsed value or
     * zero.
     */
    public double getCharge()
    {
        return charge;
    }

    public int getCount()
    {
        return count;
    }

    public int getOrder()
    {
        return order;
    }

    /**
     * Unlike charge and count, order can be changed after parsing, and the new value is written
     * back under the JSON key order.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
