/*
 * Realm-stored record of one subscription, which Gson fills from the client_id, date_subscribed
 * and subscription keys.
 */
package com.wellaria.base.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SubscriptionInfo extends RealmObject {

    @Expose @SerializedName(value = "client_id") private String subscriberId;

    @Expose @SerializedName(value = "date_subscribed") private String subscribedDate;

    @Expose @SerializedName(value = "subscription") private int subscription;

    public SubscriptionInfo() {
        this.subscription = 0;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getSubscribedDate() {
        return subscribedDate;
    }

    /**
     * Returns the subscription code, not subscriberId. It starts at 0, which matches neither
     * Subscription constant, until a value is read in.
     */
    public int getId() {
        return subscription;
    }
}
