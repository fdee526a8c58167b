/*
 * Gson fills both fields from the order JSON under snake_case keys, and only getters are declared,
 * so a parsed Cod is read-only here. Equality and hashing cover both fields, so two instances with
 * the same code and price match in sets and maps.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Cash on delivery of an order: the price of the goods the driver collects and the QR code the
 * recipient may pay with instead.
 */
public class Cod implements Serializable {

    @Expose
    @SerializedName("qr_code")
    private String qrCode;

    @Expose
    @SerializedName("price_of_goods")
    private Double priceOfGoods;

    public String getQrCode() {
        return qrCode;
    }

    public Double getPriceOfGoods() {
        return priceOfGoods;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Cod cod = (Cod) o;
        // Each side is null-aware, so two Cods whose qrCode and priceOfGoods are both null are
        // equal.
        return (qrCode != null ? qrCode.equals(cod.qrCode) : cod.qrCode == null)
                && (priceOfGoods != null ? priceOfGoods.equals(cod.priceOfGoods) : cod.priceOfGoods == null);
    }

    @Override
    public int hashCode() {
        int result = qrCode != null ? qrCode.hashCode() : 0;
        // The usual 31-multiplier mix of the two field hashes; when both fields are null the
        // result is 0.
        return 31 * result + (priceOfGoods != null ? priceOfGoods.hashCode() : 0);
    }
}
