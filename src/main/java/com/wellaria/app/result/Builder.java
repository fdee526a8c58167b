/*
 * Collects a title, message, button labels and a result code, then opens `ResultActivity` for a
 * result with itself attached as a parcelable extra under "key_builder". Setters return the
 * builder so calls can be chained, and the `Res` variants resolve string resources through the
 * activity. Only the five text and code fields travel through the Parcel.
 */
package com.wellaria.app.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class Builder implements Parcelable {

    /**
     * Needed by the resource setters and by `show`. It is set only by the public constructor, so
     * an instance recreated from a Parcel has no activity.
     */
    protected Activity activity;

    public Builder(final Activity activity) {
        this.activity = activity;
    }

    public String title;
    public String message;
    public String confirmText;
    public String cancelText;
    public int resultCode;

    public Builder setTitle(final String title) {
        this.title = title;
        return this;
    }

    public Builder setMessage(final String message) {
        this.message = message;
        return this;
    }

    public Builder setMessageRes(final int messageRes) {
        // Resources are resolved immediately, so the stored value is already a plain string when
        // parceled.
        return setMessage(activity.getString(messageRes));
    }


    public Builder setTitleRes(final int titleRes) {
        setTitle(activity.getString(titleRes));
        return this;
    }


    public Builder setConfirmText(final String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public Builder setConfirmTextRes(final int confirmTextRes) {
        return setConfirmText(activity.getString(confirmTextRes));
    }

    public Builder setResultCode(final int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public Builder setCancelText(final String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public Builder setCancelTextRes(final int cancelTextRes) {
        return setCancelText(activity.getString(cancelTextRes));
    }


    public void show(final int requestCode) {
        // The request code is the caller's and comes back in its result callback; `resultCode` is
        // a separate field carried inside the builder.
        activity.startActivityForResult(new Intent(activity, ResultActivity.class).putExtra("key_builder", this), requestCode);
    }

    protected Builder(final Parcel in) {
        // Fields must be read in exactly the order `writeToParcel` writes them: four strings, then
        // the int. Changing one side without the other shifts every later field.
        title = in.readString();
        message = in.readString();
        confirmText = in.readString();
        cancelText = in.readString();
        resultCode = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(confirmText);
        dest.writeString(cancelText);
        dest.writeInt(resultCode);
    }

    /**
     * Required by the Parcelable contract so the receiving activity can rebuild the builder from
     * the Intent extra.
     */
    public static final Creator<Builder> CREATOR = new Creator<Builder>() {
        @Override
        public Builder createFromParcel(final Parcel in) {
            return new Builder(in);
        }

        @Override
        public Builder[] newArray(final int size) {
            return new Builder[size];
        }
    };
}
