/*
 * Holds just the url string read from the JSON field url; the object has no key field of its own.
 */
package com.wellaria.base.cache;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A web page address of the lookup (terms, FAQ, registration), kept under its key.
 */
public class WebUrl {

    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
