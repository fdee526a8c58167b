/*
 * Answers wallet requests from a WalletProvider instead of an API, calling the callback
 * synchronously on the caller's thread. The balance and the filtered transactions are read from
 * the provider, and history read status is read and written there as well.
 */
package com.wellaria.base.wallet;

import dagger.Lazy;

import com.wellaria.base.callbacks.Callback;

import java.util.List;

import timber.log.Timber;

/**
 * Contract is compatible with only provider backing fields
 * and can return data for balance, transactions and history read status,
 * the rest will throw UnsupportedOperationException
 */
public class LocalWalletStore implements IWalletStore {

	/**
	 * Resolved on its first get(), so the provider is not created until a method needs it.
	 */
	private Lazy<WalletProvider> provider;

	public LocalWalletStore(Lazy<WalletProvider> provider) {
		this.provider = provider;
	}

	@Override
	public void getAccountBalance(Callback<WalletBalance> callback) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void getBalance(Callback<Wallet> callback) {
		Wallet wallet = provider.get().getWallet();
		if (wallet != null) {
			callback.onSuccess(wallet);
		} else {
			// A missing wallet is reported as a failure with a NullPointerException rather than as
			// a null success, so onSuccess only ever receives a non-null wallet.
			callback.onFailure(new NullPointerException());
		}
	}

	@Override
	public void getTransactions(int offset, int limit, @HistoryType String historyType, @TransactionType String transactionType, String dateFrom, String dateTo, Callback<List<WalletTransactions>> callback) {
		Timber.w("Fields offset and require will be ignored");
		// offset and limit are not passed on; only the two type filters and the date range reach
		// the provider.
		callback.onSuccess(provider.get().getTransactions(historyType, transactionType, dateFrom, dateTo));
	}

	@Override
	public void updateBankInfo(String bankId, String accountHolderName, String bankName, String accountNumber, String bankLocation, Callback<Void> callback) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void cashOut(double amount, Callback<Void> callback) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean hasReadHistory() {
		return provider.get().hasReadHistory();
	}

	@Override
	public boolean setHistoryRead(boolean readStatus) {
		provider.get().setHistoryRead(readStatus);
		// Reports success without checking anything, whereas the remote store returns false here.
		return true;
	}
}
