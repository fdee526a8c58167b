/*
 * Describes cash to collect on a delivery: the stop to collect it at, the amount and the currency,
 * read from JSON by Gson and stored as a Realm object. Delivery compares collectAt with a stop to
 * decide where cash is collected, and treats a positive amount as a cash delivery.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_order_DeliveryPaymentRealmProxyInterface;

import java.io.Serializable;

public class DeliveryPayment extends RealmObject implements Serializable, com_wellaria_base_order_DeliveryPaymentRealmProxyInterface {
    @Expose
    @SerializedName("collectPaymentAtStop")
    private String collectAt;
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * Starts amount at 0.0, so a payment whose JSON has no amount is not treated as a cash
     * delivery.
     */
    public DeliveryPayment() {
        realmSet$amount(0.0);
    }

    public String getCollectAt() {
        return realmGet$collectAt();
    }

    /**
     * Unboxes the stored Double into a double, so the stored amount must be non-null when this
     * method is called.
     */
    public double getAmount() {
        return realmGet$amount();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    @Override
    public String toString() {
        return "DeliveryPayment{" +
                "collectAt=" + realmGet$collectAt() +
                ", amount=" + realmGet$amount() +
                ", currency='" + realmGet$currency() + '\'' +
                '}';
    }

    @Override
    public Double realmGet$amount() {
        return this.amount;
    }

    @Override
    public String realmGet$collectAt() {
        return this.collectAt;
    }

    @Override
    public String realmGet$currency() {
        return this.currency;
    }

    @Override
    public void realmSet$amount(Double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$collectAt(String collectAt) {
        this.collectAt = collectAt;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }
}
