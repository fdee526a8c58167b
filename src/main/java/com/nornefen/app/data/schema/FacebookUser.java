/*
 * Represents a social-login user built from a JSON profile and passed between Android components
 * as a Parcelable. getFrom fills the id, email and name and keeps the raw JSON text. The token is
 * set separately through setToken. isValid accepts a user only when email, name, id and token are
 * all non-empty, so a freshly parsed user fails until setToken has been called. writeToParcel and
 * the Parcel constructor must keep one field order.
 */
package com.nornefen.app.data.schema;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

public class FacebookUser implements Parcelable {

    public static final Parcelable.Creator<FacebookUser> CREATOR = new Parcelable
            .Creator<FacebookUser>() {
        @Override
        public FacebookUser createFromParcel(Parcel source) {
            return new FacebookUser(source);
        }

        @Override
        public FacebookUser[] newArray(int size) {
            return new FacebookUser[size];
        }
    };
    private String id;
    private String email;
    private String name;
    /**
     * The whole source JSON object as text, kept next to the fields taken from it.
     */
    private String me;
    private String token;

    public static boolean isValid(FacebookUser facebook) {
        return (facebook != null &&
                !TextUtils.isEmpty(facebook.getEmail()) &&
                !TextUtils.isEmpty(facebook.getName()) &&
                !TextUtils.isEmpty(facebook.getId()) &&
                !TextUtils.isEmpty(facebook.getToken()));
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getMe() {
        return me;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns null for null data. Otherwise optString gives an empty string for any missing key,
     * so a profile without "email" builds a user that isValid rejects.
     */
    public static FacebookUser getFrom(JSONObject data) {
        FacebookUser facebookUser = null;
        if (data != null) {
            facebookUser = new FacebookUser();
            facebookUser.id = data.optString("id");
            facebookUser.email = data.optString("email");
            facebookUser.name = data.optString("name");
            facebookUser.me = data.toString();
        }
        return facebookUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, token, email, name, me in this order. The Parcel constructor reads strings back
     * by position, so the two orders must stay identical or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.token);
        dest.writeString(this.email);
        dest.writeString(this.name);
        dest.writeString(this.me);
    }

    public FacebookUser() {
    }

    protected FacebookUser(Parcel in) {
        this.id = in.readString();
        this.token = in.readString();
        this.email = in.readString();
        this.name = in.readString();
        this.me = in.readString();
    }
}
