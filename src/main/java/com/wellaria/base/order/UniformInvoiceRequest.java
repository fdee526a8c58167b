/*
 * Gson fills the six exposed fields from snake_case keys such as tax_id and donation_code, and
 * writes them back under the same names. The class declares no accessors, so its values are set
 * and read by reflection, as Gson does.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The receipt (uniform invoice) a customer asks for with an order: its type and where it goes.
 */
public class UniformInvoiceRequest implements Serializable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("tax_id")
    private String taxId;

    @Expose
    @SerializedName("donation_code")
    private String donationCode;
}
