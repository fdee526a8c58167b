/*
 * Top-level wallet record holding the balance, the rewards, a low-balance flag and the nested
 * Cashout and BankInfo, filled by Gson from the API and stored by Realm under the id key.
 */
package com.wellaria.base.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Wallet extends RealmObject {

	/**
	 * Names the primary-key field below.
	 */
	public static final String FIELD_ID = "id";

	@SerializedName(value = "balance")
	@Expose
	private double balance;
	@SerializedName(value = "rewards")
	@Expose
	private double rewards;
	@SerializedName(value = "isLowBalance")
	@Expose
	private boolean isLowBalance;
	@SerializedName(value = "cashout")
	@Expose
	private Cashout cashout;
	@SerializedName(value = "bankInfo")
	@Expose
	private BankInfo bankInfo;
	/**
	 * With a Gson that honours Expose, id is neither read from nor written to JSON, so its value
	 * can only come from setId; a freshly parsed wallet has id null.
	 */
	@PrimaryKey
	@Expose(serialize = false, deserialize = false)
	private String id; // Excluded from JSON

	/**
	 * cashout and bankInfo have no default and stay null when the JSON omits them, so their
	 * getters can return null.
	 */
	public Wallet() {
		balance = 0;
		rewards = 0;
		isLowBalance = false;
	}

	public double getBalance() {
		return balance;
	}

	public double getRewards() {
		return rewards;
	}

	public boolean isLowBalance() {
		return isLowBalance;
	}

	public Cashout getCashout() {
		return cashout;
	}

	public BankInfo getBankInfo() {
		return bankInfo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "Wallet{" +
			"balance=" + balance +
			", rewards=" + rewards +
			", isLowBalance=" + isLowBalance +
			", cashout=" + cashout +
			", bankInfo=" + bankInfo +
			", id='" + id + '\'' +
			'}';
	}
}
