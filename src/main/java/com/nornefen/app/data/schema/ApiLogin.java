/*
 * Holds a login response: Gson maps the JSON keys "token" and "verified", and verified stays false
 * when that key is absent.
 */
package com.nornefen.app.data.schema;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiLogin {

    @SerializedName(value = "token")
    @Expose
    private String token;

    @SerializedName(value = "verified")
    @Expose
    private boolean verified = false;

    public String getToken() {
        return token;
    }

    public Boolean getVerified() {
        return verified;
    }
}
