/*
 * Carries content read from the JSON keys url, button_text, action, action_url, version, title and
 * description. It implements Parcelable so it can be passed between Android components. The Parcel
 * constructor and writeToParcel must handle the same seven fields in the same order.
 */
package com.wellaria.base.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WelcomeInfo implements Parcelable {
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("button_text")
    private String buttonText;

    @Expose
    @SerializedName("action")
    private String target;

    @Expose
    @SerializedName("action_url")
    private String targetUrl;

    /**
     * Stays 0 when the JSON omits version, since Gson fills an object built by the no-argument
     * constructor.
     */
    @Expose
    @SerializedName("version")
    private int version = 0;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    public String getUrl() {
        return url;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getTarget() {
        return target;
    }

    public int getVersion() {
        return version;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<WelcomeInfo> CREATOR = new Creator<WelcomeInfo>() {
        public WelcomeInfo createFromParcel(Parcel source) {
            return new WelcomeInfo(source);
        }
        public WelcomeInfo[] newArray(int size) {
            return new WelcomeInfo[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes, with version read as an int between target
     * and targetUrl; reordering only one of the two methods would put values into the wrong
     * fields.
     */
    protected WelcomeInfo(Parcel in) {
        url = in.readString();
        buttonText = in.readString();
        target = in.readString();
        version = in.readInt();
        targetUrl = in.readString();
        title = in.readString();
        description = in.readString();
    }

    public WelcomeInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are not used; null strings are written as they are and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(buttonText);
        dest.writeString(target);
        dest.writeInt(version);
        dest.writeString(targetUrl);
        dest.writeString(title);
        dest.writeString(description);
    }
}
