/*
 * Maps the server's meta JSON onto fields through Gson's SerializedName keys: client and driver
 * version bounds, a lookup Version, and integer feature flags. The version bounds are public ints.
 * The flags are private and are read through getters that turn each int into a boolean with
 * FlagUtils.toBoolean, each getter passing its own second argument. A key missing from the JSON
 * leaves the field at its initial value, which is 0 for most fields.
 */
package com.nornefen.app.arch.launcher.model;

import com.nornefen.app.data.schema.Version;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaria.util.FlagUtils;

public class Meta {

    /**
     * All four version bounds start at 0, and Gson keeps that value when the matching key is
     * absent from the response.
     */
    @Expose
    @SerializedName(value = "min_client_version_android")
    public int minClientVersion = 0;

    @Expose
    @SerializedName(value = "latest_client_version_android")
    public int latestClientVersion = 0;

    @Expose
    @SerializedName(value = "min_driver_version_android")
    public int minDriverVersion = 0;

    @Expose
    @SerializedName(value = "latest_driver_version_android")
    public int latestDriverVersion = 0;

    @Expose
    @SerializedName(value = "is_driver_wallet_history_show")
    private int isShowDriverWalletHistory;

    /**
     * The lookup version read from lookupver. getVersion returns this same object, not a copy.
     */
    @Expose
    @SerializedName(value = "lookupver")
    private Version version;

    @Expose
    @SerializedName(value = "is_driver_wallet_balance_show")
    private int isShowDriverWalletBalance;

    @Expose
    @SerializedName(value = "is_user_wallet_history_show")
    private int isShowUserWalletHistory;

    @Expose
    @SerializedName(value = "is_user_wallet_balance_show")
    private int isShowUserWalletBalance;

    @Expose
    @SerializedName(value = "order_placing_district_enable_android")
    private int isOrderPlacingDistrictEnabled = 0;

    @Expose
    @SerializedName(value = "order_placing_address_enable_android")
    private int isOrderPlacingAddressEnabled = 0;

    @Expose
    @SerializedName(value = "myfleet_enable_android")
    private int isMyFleetEnabled = 0;

    @Expose
    @SerializedName(value = "authlogin_android")
    private int isLoginEnabled = 0;

    @Expose
    @SerializedName(value = "payment_android")
    private int isPaymentEnabled = 0;

    public boolean getIsLoginEnabled() {
        return FlagUtils.toBoolean(isLoginEnabled, false);
    }

    public boolean getIsPaymentEnabled() {
        return FlagUtils.toBoolean(isPaymentEnabled, false);
    }

    /**
     * Reads the driver balance flag (is_driver_wallet_balance_show), not the user balance flag,
     * even though the getter name says neither.
     */
    public boolean getIsShowWalletBalance() {
        return FlagUtils.toBoolean(isShowDriverWalletBalance, false);
    }

    public boolean getIsShowWalletHistory() {
        return FlagUtils.toBoolean(isShowDriverWalletHistory, false);
    }

    public boolean getIsOrderPlacingDistrictEnabled() {
        return FlagUtils.toBoolean(isOrderPlacingDistrictEnabled, false);
    }

    /**
     * Unlike the other flag getters, this one and getIsMyFleetEnabled pass true rather than false
     * as the second argument to FlagUtils.toBoolean.
     */
    public boolean getIsOrderPlacingAddressEnabled() {
        return FlagUtils.toBoolean(isOrderPlacingAddressEnabled, true);
    }

    public boolean getIsMyFleetEnabled() {
        return FlagUtils.toBoolean(isMyFleetEnabled, true);
    }

    public Version getVersion() {
        return this.version;
    }

}
