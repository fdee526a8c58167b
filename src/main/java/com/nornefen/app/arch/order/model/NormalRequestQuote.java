package com.nornefen.app.arch.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornefen.app.arch.launcher.model.NormalRequestOption;
import com.google.gson.annotations.Expose;

/**
 * Chosen normal request option, paired with either a sub-option or free text depending on the
 * constructor.
 */
public class NormalRequestQuote implements Parcelable {
    public static final Creator<NormalRequestQuote> CREATOR = new Creator<NormalRequestQuote>() {
        @Override
        public NormalRequestQuote createFromParcel(Parcel in) {
            return new NormalRequestQuote(in);
        }

        @Override
        public NormalRequestQuote[] newArray(int size) {
            return new NormalRequestQuote[size];
        }
    };
    @Expose(serialize = false, deserialize = true)
    private NormalRequestOption option;
    @Expose(serialize = false, deserialize = true)
    private NormalRequestOption subOption;
    @Expose(serialize = false, deserialize = true)
    private String specificOption;

    /**
     * Leaves specificOption null; the other constructor instead leaves subOption null.
     */
    public NormalRequestQuote(NormalRequestOption option, NormalRequestOption subOption) {
        this.option = option;
        this.subOption = subOption;
    }

    public NormalRequestQuote(NormalRequestOption option, String specificOption) {
        this.option = option;
        this.specificOption = specificOption;
    }

    public NormalRequestOption getOption() {
        return option;
    }

    public void setOption(NormalRequestOption option) {
        this.option = option;
    }

    public NormalRequestOption getSubOption() {
        return subOption;
    }

    public void setSubOption(NormalRequestOption subOption) {
        this.subOption = subOption;
    }

    public String getSpecificOption() {
        return specificOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Options travel as Serializable; the constructor below reads them in the same order: option,
     * subOption, text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(option);
        dest.writeSerializable(subOption);
        dest.writeString(specificOption);
    }

    /**
     * Null sub-option or text round-trips as null.
     */
    protected NormalRequestQuote(Parcel in) {
        option = (NormalRequestOption) in.readSerializable();
        subOption = (NormalRequestOption) in.readSerializable();
        specificOption = in.readString();
    }
}
