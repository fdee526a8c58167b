/*
 * Holds the server's answer to a code request. Gson fills it from the JSON keys, and it is carried
 * between screens as a Parcelable. The Parcel constructor reads the four fields back in the order
 * writeToParcel writes them, and Android rebuilds the object through CREATOR.
 */
package com.wellaria.base.resetpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a request for a verification code: how it was sent (or why not, e.g.
 * "SMS_OUT_OF_QUOTA"), how many SMS and voice codes remain, and the seconds to wait before asking
 * again. It travels to the verification screen in the screen's arguments.
 */
public class VerificationResponse implements Parcelable {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("remainingSmsLimit")
    private int remainingSMSLimit;
    @Expose
    @SerializedName("remainingVoiceLimit")
    private int remainingVoiceLimit;
    @Expose
    @SerializedName("waitBeforeResending")
    private int waitBeforeResending;

    public VerificationResponse() {
    }

    /**
     * Must read status, then the three counts, exactly as writeToParcel writes them. Changing the
     * order on one side shifts every value after it.
     */
    protected VerificationResponse(Parcel in) {
        status = in.readString();
        remainingSMSLimit = in.readInt();
        remainingVoiceLimit = in.readInt();
        waitBeforeResending = in.readInt();
    }

    public String getStatus() {
        return status;
    }

    public int getRemainingSMSLimit() {
        return remainingSMSLimit;
    }

    public int getRemainingVoiceLimit() {
        return remainingVoiceLimit;
    }

    public int getWaitBeforeResending() {
        return waitBeforeResending;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts a null status, and readString returns it as null.
        dest.writeString(status);
        dest.writeInt(remainingSMSLimit);
        dest.writeInt(remainingVoiceLimit);
        dest.writeInt(waitBeforeResending);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VerificationResponse> CREATOR = new Creator<VerificationResponse>() {
        @Override
        public VerificationResponse createFromParcel(Parcel in) {
            return new VerificationResponse(in);
        }

        @Override
        public VerificationResponse[] newArray(int size) {
            return new VerificationResponse[size];
        }
    };
}
