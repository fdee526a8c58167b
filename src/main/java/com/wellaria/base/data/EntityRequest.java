/*
 * Builds a request body whose entity field holds the given strings joined by commas; for example,
 * [ZONE, BANK] gives "ZONE,BANK". The no-argument constructor leaves the field empty.
 */
package com.wellaria.base.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityRequest {

    private static final String DELIMETER = ",";

    @Expose
    @SerializedName(value = "entity")
    private String entity = "";

    public EntityRequest() {

    }

    public EntityRequest(final List<String> list) {
        entity = TextUtils.join(DELIMETER, list);
    }

}
