/*
 * Holds a credit amount and a tax amount as a Realm-persisted object that Gson maps from the JSON
 * keys credit and tax. Every read and write goes through the realmGet$/realmSet$ accessors, so a
 * Realm-managed proxy subclass can redirect them to the database.
 */
package com.wellaria.base.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_wellaria_base_history_PaymentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Payment extends RealmObject implements com_wellaria_base_history_PaymentRealmProxyInterface, Serializable {

    @Expose
    @SerializedName("credit")
    private double credit;
    @Expose
    @SerializedName("tax")
    private double tax;

    public Payment() {
    /*
     * RealmObject
     */
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Defaults are written through the setters rather than the fields, so a managed proxy
        // records them too; both values start at 0.
        realmSet$credit(0);
        realmSet$tax(0);
    }

    public double getCredit() {
        return realmGet$credit();
    }

    public double getTax() {
        return realmGet$tax();
    }

    @Override
    public String toString() {
        // Numbers are wrapped in single quotes, e.g. a credit of 5.0 prints as credit='5.0'.
        return "Payment{" +
                "credit='" + realmGet$credit() + '\'' +
                ", tax='" + realmGet$tax() + '\'' +
                '}';
    }

    @Override
    public double realmGet$credit() {
      return credit;
    }

    @Override
    public double realmGet$tax() {
      return tax;
    }

    @Override
    public void realmSet$credit(double credit) {
      this.credit = credit;
    }

    @Override
    public void realmSet$tax(double tax) {
      this.tax = tax;
    }
}
