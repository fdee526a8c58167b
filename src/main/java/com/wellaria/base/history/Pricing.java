/*
 * Carries a total price, its cash and credit parts, and a list of Breakdown entries, as a
 * Serializable object that Gson reads from JSON.
 */
package com.wellaria.base.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Pricing implements Serializable {
    /**
     * Gson can use the implicit no-arg constructor, so these field initializers run and 0.0 or an
     * empty list stays for any key the JSON omits.
     */
    @Expose @SerializedName("totalPrice") private double totalPrice = 0.0;
    @Expose @SerializedName("totalPriceByCash") private double totalPriceByCash = 0.0;
    @Expose @SerializedName("totalPriceByCredit") private double totalPriceByCredit = 0.0;
    @Expose @SerializedName("breakdown") private List<Breakdown> breakdown = new ArrayList<>();

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalPriceByCash() {
        return totalPriceByCash;
    }

    public double getTotalPriceByCredit() {
        return totalPriceByCredit;
    }

    /**
     * Returns the live list, so changes made by the caller show up in this object.
     */
    public List<Breakdown> getBreakdown() {
        return breakdown;
    }

    @Override
    public String toString() {
        return "Pricing{" +
                "totalPrice='" + totalPrice + '\'' +
                ", totalPriceByCash='" + totalPriceByCash + '\'' +
                ", totalPriceByCredit='" + totalPriceByCredit + '\'' +
                ", breakdown=" + breakdown +
                '}';
    }
}
