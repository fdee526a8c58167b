/*
 * Holds the currency and amount of the goods on a delivery, read from JSON by Gson and stored as a
 * Realm object. Delivery reads the amount through realmGet$amount to judge whether purchase
 * information has been given.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_order_CostOfGoodsRealmProxyInterface;

import java.io.Serializable;

public class CostOfGoods extends RealmObject implements Serializable, com_wellaria_base_order_CostOfGoodsRealmProxyInterface {
    @Expose
    @SerializedName("currency")
    String currency;
    /**
     * amount is a boxed Double, so null means no amount was given. Delivery treats that as
     * purchase information still missing.
     */
    @Expose
    @SerializedName("amount")
    Double amount;

    public CostOfGoods() {
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public Double getAmount() {
        return realmGet$amount();
    }

    @Override
    public String toString() {
        return "CostOfGoods{" +
                "currency='" + realmGet$currency() + '\'' +
                ", amount=" + realmGet$amount() +
                '}';
    }

    @Override
    public Double realmGet$amount() {
        return this.amount;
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
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }
}
