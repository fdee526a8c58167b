/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.model;

/** Name, phone and note of the chat visitor. */
public final class VisitorInfo {
    private final String name;
    private final String phoneNumber;
    private final String note;

    VisitorInfo(Builder builder) {
        name = builder.name;
        phoneNumber = builder.phoneNumber;
        note = builder.note;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getNote() {
        return note;
    }

    public static final class Builder {
        String name;
        String phoneNumber;
        String note;

        public Builder name(String value) {
            name = value;
            return this;
        }

        public Builder phoneNumber(String value) {
            phoneNumber = value;
            return this;
        }

        public Builder note(String value) {
            note = value;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(this);
        }
    }
}
