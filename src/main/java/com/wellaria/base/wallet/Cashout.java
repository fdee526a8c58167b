/*
 * Describes the cash-out rules and state for a wallet: scheduled dates, amount limits, whether
 * cashing out and decimal amounts are allowed, and a message with a title and a type. Gson fills
 * it from the nested cashout object of the wallet JSON and Realm stores it with the wallet.
 * Callers read it through getters, as there are no setters.
 */
package com.wellaria.base.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Cashout extends RealmObject {

	public static final String FIELD_ID = "id";

	@SerializedName(value = "nextCashoutDate")
	@Expose
	private long nextCashoutDate;
	@SerializedName(value = "lastCashoutDate")
	@Expose
	private long lastCashoutDate;
	@SerializedName(value = "cutOffDate")
	@Expose
	private long cutOffDate;
	@SerializedName(value = "minWalletBalanceAfterCashout")
	@Expose
	private double minWalletBalanceAfterCashout;
	@SerializedName(value = "cashoutAmount")
	@Expose
	private double cashoutAmount;
	@SerializedName(value = "maxCashoutAmount")
	@Expose
	private double maxCashoutAmount;
	@SerializedName(value = "minCashoutAmount")
	@Expose
	private double minCashoutAmount;
	@SerializedName(value = "isAbleToCashout")
	@Expose
	private boolean isAbleToCashout;
	@SerializedName(value = "isAllowDecimalCashoutAmount")
	@Expose
	private boolean isAllowDecimalCashoutAmount;
	/**
	 * The JSON keys carry a cashout prefix that the Java names drop, so the serialized name, not
	 * the field name, must match what the server sends.
	 */
	@SerializedName(value = "cashoutMessageTitle")
	@Expose
	private String infoTitle;
	@SerializedName(value = "cashoutMessage")
	@Expose
	private String infoMessage;
	@SerializedName(value = "cashoutMessageType")
	@Expose
	private String infoType;

	/**
	 * Every field gets an explicit default, so a JSON object that omits keys still yields zeros,
	 * false and empty strings instead of null message texts.
	 */
	public Cashout() {
		this.nextCashoutDate = 0;
		this.lastCashoutDate = 0;
		this.cutOffDate = 0;
		this.minWalletBalanceAfterCashout = 0;
		this.cashoutAmount = 0;
		this.maxCashoutAmount = 0;
		this.minCashoutAmount = 0;
		this.isAbleToCashout = false;
		// Unlike the other flag, this defaults to true, so decimal amounts are allowed unless the
		// server sends false.
		this.isAllowDecimalCashoutAmount = true;
		this.infoTitle = "";
		this.infoMessage = "";
		this.infoType = "";
	}

	public long getNextCashoutDate() {
		return nextCashoutDate;
	}

	public long getCutOffDate() {
		return cutOffDate;
	}

	public double getCashoutAmount() {
		return cashoutAmount;
	}

	public double getMaxCashoutAmount() {
		return maxCashoutAmount;
	}

	public double getMinCashoutAmount() {
		return minCashoutAmount;
	}

	public boolean isAbleToCashout() {
		return isAbleToCashout;
	}

	public boolean isAllowDecimalCashoutAmount() {
		return isAllowDecimalCashoutAmount;
	}

	public String getInfoTitle() {
		return infoTitle;
	}

	public String getInfoMessage() {
		return infoMessage;
	}

	public String getInfoType() {
		return infoType;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, quoting the strings but not the numbers or
		// flags.
		return "Cashout{" +
			"nextCashoutDate=" + nextCashoutDate +
			", lastCashoutDate=" + lastCashoutDate +
			", cutOffDate=" + cutOffDate +
			", minWalletBalanceAfterCashout=" + minWalletBalanceAfterCashout +
			", cashoutAmount=" + cashoutAmount +
			", maxCashoutAmount=" + maxCashoutAmount +
			", minCashoutAmount=" + minCashoutAmount +
			", isAbleToCashout=" + isAbleToCashout +
			", isAllowDecimalCashoutAmount=" + isAllowDecimalCashoutAmount +
			", infoTitle='" + infoTitle + '\'' +
			", infoMessage='" + infoMessage + '\'' +
			", infoType='" + infoType + '\'' +
			'}';
	}
}
