/*
 * Records the purchase state of a delivery: a help-buy amount, a preparation time in minutes, a
 * confirmation flag and two flags saying whether the amount and the preparation time must be
 * entered. Gson fills it from JSON keys whose names differ from the field names, and Realm
 * persists it. Every access goes through the realmGet$/realmSet$ accessors, so a managed proxy can
 * serve them.
 */
package com.wellaria.base.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_history_PurchaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Purchase extends RealmObject implements com_wellaria_base_history_PurchaseRealmProxyInterface, Serializable {
    /**
     * Boxed so a JSON null can be stored; getAmount reports a null amount as 0.0.
     */
    @Expose @SerializedName("helpBuyAmount") private Double amount;
    @Expose @SerializedName("preparationTimeMinutes") private int prepTimeInMinutes;
    @Expose @SerializedName("isConfirmed") private boolean isConfirmed;
    @Expose @SerializedName("inputHelpBuyAmount") private boolean isAmountRequired;
    @Expose @SerializedName("inputPreparationTime") private boolean isPrepTimeRequired;

    /**
     * Writes the defaults through the setters so a managed proxy stores them too: an amount of
     * 0.0, zero minutes, unconfirmed, and both inputs required until the JSON says otherwise.
     */
    public Purchase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$amount(0.0);
        realmSet$prepTimeInMinutes(0);
        realmSet$isConfirmed(false);
        realmSet$isAmountRequired(true);
        realmSet$isPrepTimeRequired(true);
    }

    /**
     * Returns a primitive double, so a null amount from the JSON is returned as the default 0.0.
     */
    public double getAmount() {
        Double amount = realmGet$amount();
        return amount != null ? amount : 0.0;
    }

    public int getPrepTimeInMinutes() {
        return realmGet$prepTimeInMinutes();
    }

    public boolean getConfirmed() {
        return realmGet$isConfirmed();
    }

    public boolean getAmountRequired() {
        return realmGet$isAmountRequired();
    }

    public boolean getPrepTimeRequired(){
        return realmGet$isPrepTimeRequired();
    }

    @Override
    public String toString() {
        // Prints the raw boxed amount, so a null amount shows as amount='null' here while
        // getAmount reports 0.0.
        return "Purchase{" +
                "amount='" + realmGet$amount() + '\'' +
                ", prepTimeInMinutes=" + realmGet$prepTimeInMinutes() +
                ", isConfirmed=" + realmGet$isConfirmed() +
                ", isAmountRequired=" + realmGet$isAmountRequired() +
                ", isPrepTimeRequired=" + realmGet$isPrepTimeRequired() +
                '}';
    }

    @Override
    public Double realmGet$amount() {
      return amount;
    }

    @Override
    public boolean realmGet$isAmountRequired() {
      return isAmountRequired;
    }

    @Override
    public boolean realmGet$isConfirmed() {
      return isConfirmed;
    }

    @Override
    public boolean realmGet$isPrepTimeRequired() {
      return isPrepTimeRequired;
    }

    @Override
    public int realmGet$prepTimeInMinutes() {
      return prepTimeInMinutes;
    }

    /**
     * Accepts null, which getAmount later maps to 0.0; whatever Gson or Realm writes here replaces
     * the constructor's 0.0 default.
     */
    @Override
    public void realmSet$amount(Double amount) {
      this.amount = amount;
    }

    @Override
    public void realmSet$isAmountRequired(boolean isAmountRequired) {
      this.isAmountRequired = isAmountRequired;
    }

    @Override
    public void realmSet$isConfirmed(boolean isConfirmed) {
      this.isConfirmed = isConfirmed;
    }

    @Override
    public void realmSet$isPrepTimeRequired(boolean isPrepTimeRequired) {
      this.isPrepTimeRequired = isPrepTimeRequired;
    }

    @Override
    public void realmSet$prepTimeInMinutes(int prepTimeInMinutes) {
      this.prepTimeInMinutes = prepTimeInMinutes;
    }
}
