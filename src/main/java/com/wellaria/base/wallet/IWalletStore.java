package com.wellaria.base.wallet;

import com.nornefen.app.arch.ResultCallback2;

import java.util.List;

/**
 * Wallet data source; LocalWalletStore and RemoteWalletStore each support only part of it, so
 * check the implementation before calling.
 */
public interface IWalletStore {
	void getAccountBalance(ResultCallback2<WalletBalance> callback);
	void getBalance(ResultCallback2<Wallet> callback);
	void getTransactions(int offset, int limit, @HistoryType String historyType, @TransactionType String transactionType, String dateFrom, String dateTo, ResultCallback2<List<WalletTransactions>> callback);
	void updateBankInfo(String bankId, String accountHolderName, String bankName, String accountNumber, String bankLocation, ResultCallback2<Void> callback);
	void cashOut(double amount, ResultCallback2<Void> callback);
    /**
     * The boolean results report whether the store handled the call; RemoteWalletStore always
     * returns false.
     */
    boolean hasReadHistory();
    boolean setHistoryRead(boolean readStatus);
}
