/*
 * A Gson-filled record of a paid top-up, read only through its getters.
 */
package com.wellaria.base.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A wallet top-up the payment page reports as paid: its invoice and the amount added.
 */
public class TopUp {

    @Expose
    @SerializedName("invoiceId")
    private String invoiceId;

    /**
     * A missing amount reads as 0.0, the double default, so zero cannot be told apart from an
     * absent amount.
     */
    @Expose
    @SerializedName("totalAmount")
    private double totalAmount;

    public String getInvoiceId() {
        return invoiceId;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
