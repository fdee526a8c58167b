/*
 * Source-only annotation whose string constants list the filters a transactionType argument may
 * take; the value is passed unchanged to the API and to the wallet cache.
 */
package com.wellaria.base.wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransactionType
{
	String CASH_ORDER = "CASH_ORDER";
	String CREDIT_ORDER = "CREDIT_ORDER";
	String TOPUP = "TOPUP";
	String ADJUSTMENT = "ADJUSTMENT";
	String ALL = "ALL";
	String EARNED = "EARNED";
	String REDEEMED = "REDEEMED";
	String EXPIRED = "EXPIRED";
	String CASHOUT = "CASHOUT";
	String ORDER = "ORDER";
}
