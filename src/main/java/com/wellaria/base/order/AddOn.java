/*
 * A Realm-stored, Serializable pair of strings that Gson reads from the keys "option" and
 * "subOption"; both getters return null when the key is absent.
 */
package com.wellaria.base.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * An add-on (special request) of a delivery: the option key, looked up in the cached add-on
 * options, and the chosen sub-option.
 */
public class AddOn extends RealmObject implements Serializable {

    @Expose
    @SerializedName("option")
    private String option;

    @Expose
    @SerializedName("subOption")
    private String subOption;

    public String getOption() {
        return option;
    }

    public String getSubOption() {
        return subOption;
    }
}
