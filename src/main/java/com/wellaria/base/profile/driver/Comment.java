/*
 * A comment entry stored with Realm and mapped from JSON by Gson. Each exposed field takes its
 * value from the serialized name on it, for example order_id into orderId. The realmGet$ and
 * realmSet$ accessors read and write the plain fields directly. Public getters exist only for
 * ratings, comment and orderId. commentId and dateAdded are reachable only through their realm
 * accessors.
 */
package com.wellaria.base.profile.driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_wellaria_base_profile_driver_CommentRealmProxyInterface;

public class Comment extends RealmObject implements com_wellaria_base_profile_driver_CommentRealmProxyInterface {
    @Expose
    @SerializedName("comment_id")
    private String commentId;

    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("ratings")
    private long ratings;

    @Expose
    @SerializedName("comments")
    private String comment;

    @Expose
    @SerializedName("date_added")
    private String dateAdded;

    public Comment() {
        // When this is a Realm proxy, its object context is set up before the default below is
        // written through the setter.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // ratings starts at 0 and is written through the setter, so a proxy that overrides
        // realmSet$ratings gets the default too.
        realmSet$ratings(0);
    }

    public long getRatings() {
        return realmGet$ratings();
    }

    public String getComment() {
        return realmGet$comment();
    }

    public String getOrderId() {
        return realmGet$orderId();
    }

    /**
     * These plain field reads and writes are what a Realm proxy subclass overrides to go through
     * the database.
     */
    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public String realmGet$commentId() {
        return commentId;
    }

    @Override
    public String realmGet$dateAdded() {
        return dateAdded;
    }

    @Override
    public String realmGet$orderId() {
        return orderId;
    }

    @Override
    public long realmGet$ratings() {
        return ratings;
    }

    @Override
    public void realmSet$comment(String value) {
        comment = value;
    }

    @Override
    public void realmSet$commentId(String value) {
        commentId = value;
    }

    @Override
    public void realmSet$dateAdded(String value) {
        dateAdded = value;
    }

    @Override
    public void realmSet$orderId(String value) {
        orderId = value;
    }

    @Override
    public void realmSet$ratings(long value) {
        ratings = value;
    }
}
