/*
 * Holds the bank account details that arrive nested in a wallet's JSON and are stored by Realm;
 * Gson fills the annotated fields by their serialized names, and the class exposes them only
 * through getters.
 */
package com.wellaria.base.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BankInfo extends RealmObject {

	/**
	 * Matches the name of the bankId field below, so lookups can name that field through this
	 * constant instead of a string literal.
	 */
	public static final String FIELD_ID = "bankId";

	@SerializedName(value = "bankId")
	@Expose
	private String bankId;
	@SerializedName(value = "bankName")
	@Expose
	private String bankName;
	@SerializedName(value = "accountHolderName")
	@Expose
	private String accountHolderName;
	@SerializedName(value = "accountNumber")
	@Expose
	private String accountNumber;
	@SerializedName(value = "isBankInfoEditable")
	@Expose
	private boolean isBankInfoEditable;

	public BankInfo() {
		// Gson keeps this default when the JSON omits isBankInfoEditable, so the details count as
		// not editable unless the server sends true.
		this.isBankInfoEditable = false;
	}

	public String getBankId() {
		return bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public String getAccountHolderName() {
		return accountHolderName;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public boolean isBankInfoEditable() {
		return isBankInfoEditable;
	}

	@Override
	public String toString() {
		return "BankInfo{" +
			"bankId='" + bankId + '\'' +
			", bankName='" + bankName + '\'' +
			", accountHolderName='" + accountHolderName + '\'' +
			", accountNumber='" + accountNumber + '\'' +
			", isBankInfoEditable=" + isBankInfoEditable +
			'}';
	}
}
