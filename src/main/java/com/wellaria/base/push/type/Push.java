/*
 * Holds the fields of a push message as Gson maps them from its JSON keys, and exposes them
 * through getters. Only location and order can change after parsing, through their setters. Their
 * @Expose settings keep them out of both reading and writing when the Gson instance honours
 * @Expose.
 */
package com.wellaria.base.push.type;

import com.wellaria.base.OrderUtils;
import com.wellaria.base.order.OrderRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Push {
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("stopId")
    private String stopId;
    @Expose
    @SerializedName("orderId")
    private String orderId;
    /**
     * The JSON key differs from the field name, so renaming either one breaks the mapping; the
     * same holds for driverContact.
     */
    @Expose
    @SerializedName("notidrivername")
    private String driverName;
    @Expose
    @SerializedName("notidrivercontact")
    private String driverContact;

    /**
     * Numeric and boolean fields start at zero or false. Gson builds the object through this
     * class's no-argument constructor, so these values stay in place when the key is absent.
     */
    @Expose
    @SerializedName("node")
    private int orderNode = 0;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("reroute")
    private boolean reroute = false;
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("cost")
    private double cost = 0.0d;

    @Expose
    @SerializedName("displayId")
    private String displayOrderId;
    @Expose
    @SerializedName("deliveryId")
    private String deliveryId;
    @Expose
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @Expose
    @SerializedName("totalPriceByCash")
    private double totalPriceByCash = 0.0d;
    @Expose
    @SerializedName("deliveryFee")
    private double deliveryFee = 0.0d;
    @Expose
    @SerializedName("costOfGoods")
    private double costOfGoods = 0.0d;

    /**
     * Excluded both ways, so parsing never fills it; callers set it with setLocation.
     */
    @Expose(serialize = false, deserialize = false)
    private String location;

    /**
     * Like location, it is attached after parsing, through setOrder.
     */
    @Expose(serialize = false, deserialize = false)
    private OrderRequest order;

    public String getType() {
        return this.type;
    }

    public String getId() {
        return this.id;
    }

    public String getStopId() {
        return this.stopId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getOrderNode() {
        return this.orderNode;
    }

    public String getDriverName() {
        return this.driverName;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDriverContact() {
        return this.driverContact;
    }

    public String getCountry() {
        return this.country;
    }

    /**
     * Named get rather than is; it returns false when the push omits reroute.
     */
    public boolean getReroute() {
        return this.reroute;
    }

    public double getCost() {
        return this.cost;
    }

    public String getVersion() {
        return this.version;
    }

    public void setOrder(OrderRequest order) {
        this.order = order;
    }

    public OrderRequest getOrder() {
        return this.order;
    }

    public String getDisplayOrderId() {
        return this.displayOrderId;
    }

    /**
     * Returns OrderUtils' formatting of displayOrderId, while getDisplayOrderId returns the raw
     * value.
     */
    public String getFormattedOrderId() {
        return OrderUtils.getFormattedOrderId(this.displayOrderId);
    }

    public String getDeliveryId() {
        return this.deliveryId;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public double getTotalPriceByCash() {
        return this.totalPriceByCash;
    }

    public double getDeliveryFee() {
        return this.deliveryFee;
    }

    public double getCostOfGoods() {
        return this.costOfGoods;
    }
}
