/*
 * Holds one share link that Gson reads from the url key; it is null when the key is missing.
 */
package com.wellaria.base.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The link the server gives for following an order, to be shared with its recipient.
 */
public class Share {

    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
