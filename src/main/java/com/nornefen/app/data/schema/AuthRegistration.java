/*
 * Carries client credentials that Gson reads from "client_id" and "secret"; id stays 0 and secret
 * stays null when those keys are missing.
 */
package com.nornefen.app.data.schema;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthRegistration {

    @SerializedName(value = "client_id")
    @Expose
    private int id = 0;

    @SerializedName(value = "secret")
    @Expose
    private String secret;

    public AuthRegistration() {
    }

    public int getId() {
        return id;
    }

    public String getSecret() {
        return secret;
    }
}
