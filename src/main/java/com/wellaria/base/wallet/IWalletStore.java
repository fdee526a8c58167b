/*
 * Contract for a wallet data source: balance reads, transaction reads, bank-info updates and
 * cash-outs report through callbacks, while history read status is queried and set synchronously.
 */
package com.wellaria.base.wallet;

import com.wellaria.base.callbacks.Callback;

import java.util.List;

public interface IWalletStore {
	void getAccountBalance(Callback<WalletBalance> callback);
	void getBalance(Callback<Wallet> callback);
	void getTransactions(int offset, int limit, @HistoryType String historyType, @TransactionType String transactionType, String dateFrom, String dateTo, Callback<List<WalletTransactions>> callback);
	void updateBankInfo(String bankId, String accountHolderName, String bankName, String accountNumber, String bankLocation, Callback<Void> callback);
	void cashOut(double amount, Callback<Void> callback);
    boolean hasReadHistory();
    /**
     * Returns whether the status was applied: the remote store returns false and the local store
     * returns true.
     */
    boolean setHistoryRead(boolean readStatus);
}
