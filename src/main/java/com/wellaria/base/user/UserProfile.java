/*
 * Holds a user's account data as a Realm object that Gson fills from JSON, with each field mapped
 * to a snake_case key by @SerializedName. Every field has a getter and none has a setter in this
 * class. Identity rests on id alone, through equals and hashCode.
 */
package com.wellaria.base.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class UserProfile extends RealmObject {

    @Expose @SerializedName(value = "access_token") private String accessToken;

    @Expose @SerializedName(value = "secret") private String secret;

    @Expose @SerializedName(value = "client_id") private String id;

    /**
     * This is a plain String, so nothing here limits it to the AccountType constants.
     */
    @Expose @SerializedName(value = "account_type") private String accountType;

    @Expose @SerializedName(value = "social_login_id") private String socialLoginId;

    @Expose @SerializedName(value = "email") private String email;

    @Expose @SerializedName(value = "name") private String name;

    @Expose @SerializedName(value = "country") private String country;

    @Expose @SerializedName(value = "phone_number") private String phoneNumber;

    @Expose @SerializedName(value = "corporate_code") private String corporateCode;

    /**
     * Nested records are kept as RealmList so Realm stores them with the profile; they stay null
     * when the JSON omits the key.
     */
    @Expose @SerializedName(value = "contact_info") private RealmList<ContactDetail> contactInfo;

    @Expose @SerializedName(value = "subscriptions") private RealmList<SubscriptionInfo> subscriptions;

    @Expose @SerializedName(value = "phone_verified_status") private boolean isPhoneVerified;

    @Expose @SerializedName(value = "email_verified_status") private boolean isEmailVerified;

    @Expose @SerializedName(value = "password_set") private boolean isPasswordSet;

    @Expose @SerializedName(value = "is_kiosk") private boolean isKiosk;

    @Expose @SerializedName(value = "marketing_opt_in") private boolean isMarketingOptIn;

    /**
     * isMarketingOptIn is not set here, but it still starts false as a Java boolean default; the
     * four assignments repeat that same default.
     */
    public UserProfile() {
        this.isPhoneVerified = false;
        this.isEmailVerified = false;
        this.isPasswordSet = false;
        this.isKiosk = false;
    }

    public boolean isMarketingOptIn() {
        return isMarketingOptIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSecret() {
        return secret;
    }

    public String getId() {
        return id;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getSocialLoginId() {
        return socialLoginId;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCorporateCode() {
        return corporateCode;
    }

    public RealmList<ContactDetail> getContactInfo() {
        return contactInfo;
    }

    public RealmList<SubscriptionInfo> getSubscriptions() {
        return subscriptions;
    }

    public boolean isPhoneVerified() {
        return isPhoneVerified;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isPasswordSet() {
        return isPasswordSet;
    }

    public boolean isKiosk() {
        return isKiosk;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        // Only id is compared, so two copies of one account with different field values are equal.
        // A null id throws NullPointerException here, and the getClass check means an instance of
        // a subclass never equals a base instance.
        return this.id.equals(((UserProfile) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals; throws NullPointerException when id is
        // null.
        return id.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, including accessToken and secret, and prints the nested lists
        // through their own toString.
        return "UserProfile{" +
                "accessToken='" + accessToken + '\'' +
                ", secret='" + secret + '\'' +
                ", id='" + id + '\'' +
                ", accountType='" + accountType + '\'' +
                ", socialLoginId='" + socialLoginId + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", country='" + country + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", corporateCode='" + corporateCode + '\'' +
                ", contactInfo=" + contactInfo +
                ", subscriptions=" + subscriptions +
                ", isPhoneVerified=" + isPhoneVerified +
                ", isEmailVerified=" + isEmailVerified +
                ", isPasswordSet=" + isPasswordSet +
                ", isKiosk=" + isKiosk +
                '}';
    }
}
