/*
 * Ratings record keyed by id in Realm and filled from JSON by Gson. It holds the all and last40
 * RatingDetail breakdowns, plus a verified flag and a newcomer start time.
 */
package com.wellaria.base.ratings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Ratings extends RealmObject {
    /**
     * The same name serves as the JSON key and as the primary-key field name, so Realm queries by
     * id can use this constant.
     */
    public static final String FIELD_ID = "id";

    @PrimaryKey
    @SerializedName(FIELD_ID)
    @Expose
    private String id;
    @SerializedName("all")
    @Expose
    private RatingDetail all;
    @SerializedName("last40")
    @Expose
    private RatingDetail last40;
    /**
     * When the driver joined, in seconds since the epoch.
     */
    @SerializedName("new_comer_start")
    @Expose
    private long newComerStart;
    @SerializedName("verified")
    @Expose
    private boolean verified;

    public void setId(String id) {
        this.id = id;
    }

    public RatingDetail getAll() {
        return all;
    }

    public RatingDetail getLast40() {
        return last40;
    }

    public long getNewComerStart() {
        return newComerStart;
    }

    public boolean isVerified() {
        return verified;
    }
}
