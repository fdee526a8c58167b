/*
 * Records whether the purchase amount and the preparation time of a purchase have been confirmed,
 * read from JSON by Gson and stored as a Realm object. Delivery.isPurchaseConfirmed reads one or
 * both flags, depending on which purchase attributes the delivery carries.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_order_HelpBuyRealmProxyInterface;

import java.io.Serializable;

public class HelpBuy extends RealmObject implements Serializable, com_wellaria_base_order_HelpBuyRealmProxyInterface {
    @Expose
    @SerializedName("isAmountConfirmed")
    private boolean isAmountConfirmed;

    @Expose
    @SerializedName("isPreparationTimeConfirmed")
    private boolean isPreparationTimeConfirmed;

    /**
     * Both flags start false, which is also the default for a primitive boolean. A JSON object
     * that omits either key therefore leaves that part unconfirmed, and neither flag can ever be
     * null.
     */
    public HelpBuy() {
        realmSet$isAmountConfirmed(false);
        realmSet$isPreparationTimeConfirmed(false);
    }

    public boolean isAmountConfirmed() {
        return realmGet$isAmountConfirmed();
    }

    public boolean isPreparationTimeConfirmed() {
        return realmGet$isPreparationTimeConfirmed();
    }

    @Override
    public String toString() {
        return "HelpBuy{" +
                "isAmountConfirmed=" + realmGet$isAmountConfirmed() +
                ", isPreparationTimeConfirmed=" + realmGet$isPreparationTimeConfirmed() +
                '}';
    }

    @Override
    public boolean realmGet$isAmountConfirmed() {
        return this.isAmountConfirmed;
    }

    @Override
    public boolean realmGet$isPreparationTimeConfirmed() {
        return this.isPreparationTimeConfirmed;
    }

    @Override
    public void realmSet$isAmountConfirmed(boolean isAmountConfirmed) {
        this.isAmountConfirmed = isAmountConfirmed;
    }

    @Override
    public void realmSet$isPreparationTimeConfirmed(boolean isPreparationTimeConfirmed) {
        this.isPreparationTimeConfirmed = isPreparationTimeConfirmed;
    }
}
