/*
 * A Realm-stored contact that Gson fills from the server's snake_case keys. Only fields marked
 * @Expose take part when Gson is set to require that annotation. The text getters shield callers
 * from nulls, and the subscription list is set only through the constructor or Gson.
 */
package com.wellaria.base.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A contact entry stored in Realm and mapped to the server's JSON names.
 */
public class ContactDetail extends RealmObject {

    @Expose @SerializedName(value = "contact_name") private String contactName;

    @Expose @SerializedName(value = "contact_email") private String contactEmail;

    /**
     * Filled from "contact_phone", though the field is named contactNumber.
     */
    @Expose @SerializedName(value = "contact_phone") private String contactNumber;

    /**
     * The JSON key oauth_client fills contactId, which getId returns.
     */
    @Expose @SerializedName(value = "oauth_client") private String contactId;

    /**
     * Held as a RealmList so that Realm stores the subscriptions along with the contact.
     */
    @Expose @SerializedName(value = "subscriptions") private RealmList<SubscriptionInfo> subscriptions;

    /**
     * Realm needs a public no-argument constructor to create its objects, and Gson uses it as
     * well.
     */
    public ContactDetail() {
    }

    public ContactDetail(
            String contactName,
            String contactEmail,
            String contactNumber,
            String contactId,
            RealmList<SubscriptionInfo> subscriptions) {
        this.contactName = contactName;
        this.contactEmail = contactEmail;
        this.contactNumber = contactNumber;
        this.contactId = contactId;
        this.subscriptions = subscriptions;
    }

    public String getContactName() {
        // The name, email and number getters return an empty string for null, so callers need no
        // null checks; getId may still return null.
        return contactName == null ? "" : contactName;
    }

    public String getContactEmail() {
        return contactEmail == null ? "" : contactEmail;
    }

    public String getContactNumber() {
        return contactNumber == null ? "" : contactNumber;
    }

    public String getId() {
        return contactId;
    }
}
