/*
 * Gson fills the four exposed fields from the order JSON under the camelCase keys shown, and the
 * class declares only getters. proofOfArrivalRequired is a primitive, so it reads false when its
 * key is absent, while the meta list stays null then.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One delivery of an order as the order lists it: its id, status, and whether the driver must
 * prove arriving at the pick-up.
 */
public class DeliveryInfo implements Serializable {

    @Expose
    @SerializedName("deliveryId")
    private String deliveryId;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("isProofOfArrivalRequired")
    private boolean proofOfArrivalRequired;

    /**
     * Each entry names one way of proving arrival and the ids it accepts; the list travels with
     * the rest of DeliveryInfo as Java-serialized bytes.
     */
    @Expose
    @SerializedName("proofOfArrivalMeta")
    private List<ProofOfArrivalMeta> proofOfArrivalMeta;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getStatus() {
        return status;
    }

    public boolean isProofOfArrivalRequired() {
        return proofOfArrivalRequired;
    }

    public List<ProofOfArrivalMeta> getProofOfArrivalMeta() {
        return proofOfArrivalMeta;
    }
}
