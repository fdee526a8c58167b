/*
 * Gson fills method and ids from each proofOfArrivalMeta entry of an order. Both have getters
 * only, and ids stays null when its key is absent.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * How a driver proves arriving at a pick-up: the method (e.g. by beacon) and the ids it accepts,
 * each "uuid:major:minor" for a beacon.
 */
public class ProofOfArrivalMeta implements Serializable {

    @Expose
    @SerializedName("method")
    private String method;

    @Expose
    @SerializedName("ids")
    private List<String> ids;

    public String getMethod() {
        return method;
    }

    public List<String> getIds() {
        return ids;
    }
}
