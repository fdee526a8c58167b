/*
 * Holds a price quote that is filled in two ways. Gson fills total, and each surcharge's name and
 * price, from the JSON. The surcharge list, the time estimation and its error are excluded from
 * Gson and are set through setters after parsing. The list starts empty, so a quote without
 * surcharges gives an empty list rather than null. SurchargePrice splits the same way: its key is
 * set afterwards with setKey.
 */
package com.wellaria.base.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A price quote for an order: the amount, the surcharges that make it up, and how long the order
 * is expected to take (or why that could not be worked out).
 */
public class Price {

    /**
     * This is 0.0 when the key is missing.
     */
    @Expose
    @SerializedName("total")
    private double total;

    /**
     * Filled from the quote's surcharge object by the deserializer, not by Gson.
     */
    @Expose(serialize = false, deserialize = false)
    private List<SurchargePrice> surchargePriceList = new ArrayList<>();

    @Expose(serialize = false, deserialize = false)
    private OrderTimeEstimation orderTimeEstimation;

    /**
     * The text explaining why there is no estimation; it stays null until its setter is called.
     */
    @Expose(serialize = false, deserialize = false)
    private String orderTimeEstimationError;

    public double getTotal() {
        return total;
    }

    public List<SurchargePrice> getSurchargePriceList() {
        return surchargePriceList;
    }

    /**
     * Replaces the whole list, null included, and getSurchargePriceList then returns whatever was
     * set.
     */
    public void setSurchargePriceList(List<SurchargePrice> surchargePriceList) {
        this.surchargePriceList = surchargePriceList;
    }

    public OrderTimeEstimation getOrderTimeEstimation() {
        return orderTimeEstimation;
    }

    public void setOrderTimeEstimation(OrderTimeEstimation orderTimeEstimation) {
        this.orderTimeEstimation = orderTimeEstimation;
    }

    public String getOrderTimeEstimationError() {
        return orderTimeEstimationError;
    }

    public void setOrderTimeEstimationError(String orderTimeEstimationError) {
        this.orderTimeEstimationError = orderTimeEstimationError;
    }

    /**
     * One surcharge of the quote; the key names the group it was listed under.
     */
    public static class SurchargePrice {

        /**
         * Set with setKey after parsing; it is null until then.
         */
        @Expose(serialize = false, deserialize = false)
        private String key;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("price")
        private double price;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }
}
