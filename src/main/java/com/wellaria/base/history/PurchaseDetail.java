/*
 * Holds a waiting time, a price and two input-required flags for a purchase, as a Realm-persisted
 * object. Only waiting_time and price are mapped from JSON; the two flags are marked Expose with
 * serialize and deserialize false, so a Gson instance that honors Expose skips them in both
 * directions and they are set through the four-argument constructor. Both constructors first
 * inject the Realm context when the instance is a managed proxy.
 */
package com.wellaria.base.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_history_PurchaseDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class PurchaseDetail extends RealmObject implements com_wellaria_base_history_PurchaseDetailRealmProxyInterface, Serializable {
    /**
     * Boxed, so both stay null when the JSON omits them or the no-arg constructor is used, and
     * getWaitingTime and getPrice hand that null back unchanged.
     */
    @Expose @SerializedName("waiting_time") private Integer waitingTime;
    @Expose @SerializedName("price") private Double price;
    @Expose (serialize = false, deserialize = false) private boolean isAmountRequired;
    @Expose (serialize = false, deserialize = false) private boolean isPrepTimeRequired;

    /**
     * Leaves both numbers null and both flags false.
     */
    public PurchaseDetail(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Stores each argument through its setter, so a managed proxy persists it; a null waitingTime
     * or price is kept as null.
     */
    public PurchaseDetail(Integer waitingTime, Double price,
                          boolean isAmountRequired, boolean isPrepTimeRequired) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$waitingTime(waitingTime);
        this.realmSet$price(price);
        this.realmSet$isAmountRequired(isAmountRequired);;
        this.realmSet$isPrepTimeRequired(isPrepTimeRequired);
    }

    public Integer getWaitingTime() {
        return realmGet$waitingTime();
    }

    public Double getPrice() {
        return realmGet$price();
    }

    /**
     * Unlike the other values, price has a plain setter; it writes through realmSet$price so that
     * a managed proxy records the change.
     */
    public void setPrice(Double price) {
        this.realmSet$price(price);
    }

    public boolean isAmountRequired() {
        return realmGet$isAmountRequired();
    }

    public boolean isPrepTimeRequired() {
        return realmGet$isPrepTimeRequired();
    }

    @Override
    public String toString() {
        return "PurchaseDetail{" +
                "waitingTime=" + realmGet$waitingTime() +
                ", price=" + realmGet$price() +
                ", isAmountRequired=" + realmGet$isAmountRequired() +
                ", isPrepTimeRequired=" + realmGet$isPrepTimeRequired() +
                '}';
    }

    @Override
    public boolean realmGet$isAmountRequired() {
      return isAmountRequired;
    }

    @Override
    public boolean realmGet$isPrepTimeRequired() {
      return isPrepTimeRequired;
    }

    @Override
    public Double realmGet$price() {
      return price;
    }

    @Override
    public Integer realmGet$waitingTime() {
      return waitingTime;
    }

    @Override
    public void realmSet$isAmountRequired(boolean isAmountRequired) {
      this.isAmountRequired = isAmountRequired;
    }

    @Override
    public void realmSet$isPrepTimeRequired(boolean isPrepTimeRequired) {
      this.isPrepTimeRequired = isPrepTimeRequired;
    }

    @Override
    public void realmSet$price(Double price) {
      this.price = price;
    }

    @Override
    public void realmSet$waitingTime(Integer waitingTime) {
      this.waitingTime = waitingTime;
    }
}
