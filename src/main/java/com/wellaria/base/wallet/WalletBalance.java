/*
 * Account balance from the API: prepaid credit, free credit used, the amount due and whether the
 * wallet can be used, parsed by Gson from snake_case keys. It is Parcelable, so it can travel in
 * an Android Intent or Bundle. The Parcel constructor and writeToParcel must handle the four
 * fields in the same order.
 */
package com.wellaria.base.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletBalance implements Parcelable {

    @SerializedName(value = "user_prepaid_credits")
    @Expose
    private double prepaidBalance;
    @SerializedName(value = "free_credit_used")
    @Expose
    private double freeCreditUsed;
    @SerializedName(value = "amount_due")
    @Expose
    private double amountDue;
    /**
     * The JSON key prepayment_possible maps to isWalletUsable, which is read through
     * getIsWalletUsable.
     */
    @SerializedName(value = "prepayment_possible")
    @Expose
    private boolean isWalletUsable;

    public WalletBalance() {
        this.prepaidBalance = 0;
        this.freeCreditUsed = 0;
        this.amountDue = 0;
        this.isWalletUsable = false;
    }

    public double getPrepaidBalance() {
        return prepaidBalance;
    }

    public double getFreeCreditUsed() {
        return freeCreditUsed;
    }

    public boolean getIsWalletUsable() {
        return isWalletUsable;
    }


    // Begin PARCELABLE
    protected WalletBalance(Parcel in) {
        // Reads must follow the order used in writeToParcel exactly, three doubles and then a
        // byte; swapping two reads would silently swap their values.
        this.prepaidBalance = in.readDouble();
        this.freeCreditUsed = in.readDouble();
        this.amountDue = in.readDouble();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        this.isWalletUsable = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(prepaidBalance);
        dest.writeDouble(freeCreditUsed);
        dest.writeDouble(this.amountDue);
        dest.writeByte(isWalletUsable ? (byte) 1 : (byte) 0);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Parcelable.Creator<WalletBalance> CREATOR = new Parcelable.Creator<WalletBalance>() {
        @Override
        public WalletBalance createFromParcel(Parcel source) {
            return new WalletBalance(source);
        }

        @Override
        public WalletBalance[] newArray(int size) {
            return new WalletBalance[size];
        }
    };
    // End PARCELABLE
}
