/*
 * Stand-in for the Freshchat Android SDK (com.freshchat.consumer.sdk): not the real SDK, which the
 * registry does not serve. Only the members the program calls, kept in memory.
 */
package com.freshchat.consumer.sdk;

/** The user of the support chat. */
public class FreshchatUser {
    private String firstName;
    private String phoneCountryCode;
    private String phone;
    String externalId;
    String restoreId;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getRestoreId() {
        return restoreId;
    }
}
