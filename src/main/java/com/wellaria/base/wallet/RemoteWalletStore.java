/*
 * Fetches wallet data from WalletApi through asynchronous Retrofit calls and forwards each result
 * or error to the caller's callback. Balance and transaction responses are also handed to the
 * WalletProvider before the callback fires, and that provider is what LocalWalletStore reads from.
 * Account balance, bank-info and cash-out results are passed on without being cached. Bank-info
 * updates add the user id stored in AppPreference. History read status has no remote support, so
 * both history methods log a warning and return false.
 */
package com.wellaria.base.wallet;

import dagger.Lazy;

import com.wellaria.base.api.ApiCallback;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.repository.WalletApi;
import com.wellaria.base.local.AppPreference;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Contract is compatible with API backing fields
 */
public class RemoteWalletStore implements IWalletStore {

    /**
     * All three dependencies are Lazy, so the API, the cache and the preferences are not created
     * until the first call that needs them.
     */
    private final Lazy<WalletApi> api;
    private Lazy<WalletProvider> provider;
    private Lazy<AppPreference> preference;

    public RemoteWalletStore(final Lazy<WalletApi> api, Lazy<WalletProvider> provider, Lazy<AppPreference> preference) {
        this.api = api;
        this.provider = provider;
        this.preference = preference;
    }

    @Override
    public void getAccountBalance(final Callback<WalletBalance> callback) {
        api.get().getAccountBalance().enqueue(new ApiCallback<WalletBalance>() {
            @Override
            public void onResponse(Response<WalletBalance> response) {
                // Passes the body straight through without handing it to the provider.
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void getBalance(final Callback<Wallet> callback) {
        api.get().getBalance().enqueue(new ApiCallback<Wallet>() {
            @Override
            public void onResponse(Response<Wallet> response) {
                Wallet wallet = response.body();
                // The wallet is handed to the provider before the callback runs, so the cache
                // write is issued ahead of any work the callback starts.
                provider.get().putWallet(wallet);
                callback.onSuccess(wallet);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void getTransactions(int offset, int limit, final @HistoryType String historyType, final @TransactionType String transactionType, String dateFrom, String dateTo, final Callback<List<WalletTransactions>> callback) {
        api.get().getTransactions(offset, limit, historyType, transactionType, dateFrom, dateTo).enqueue(new ApiCallback<List<WalletTransactions>>() {
            @Override
            public void onResponse(Response<List<WalletTransactions>> response) {
                List<WalletTransactions> transactions = response.body();
                // The cache call receives the two type filters but not the offset, the limit or
                // the date range.
                provider.get().putTransactions(transactions, historyType, transactionType);
                // Reads the body a second time; Retrofit returns the same list already held in
                // transactions.
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void updateBankInfo(String bankId, String accountHolderName, String bankName, String accountNumber, String bankLocation, final Callback<Void> callback) {
        // The user id is read from preferences at call time and is sent ahead of the bank fields,
        // which are passed as given.
        api.get()
            .updateBankInfo(preference.get().getUserId(), bankId, accountHolderName, bankName, accountNumber, bankLocation)
            .enqueue(new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Response<ResponseBody> response) {
                    // Any response that ApiCallback delivers here counts as success; the body is
                    // ignored and the callback receives null.
                    callback.onSuccess(null);
                }

                @Override
                public void onFailure(Throwable t) {
                    callback.onFailure(t);
                }
            });
    }

    @Override
    public void cashOut(double amount, final Callback<Void> callback) {
        // The amount is sent as given, with no check here against the Cashout limits.
        api.get().cashout(amount).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Response<ResponseBody> response) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public boolean hasReadHistory() {
        // Logs and returns false instead of throwing, unlike the unsupported methods of
        // LocalWalletStore.
        Timber.w("This store does not support unread history check");
        return false;
    }

    @Override
    public boolean setHistoryRead(boolean readStatus) {
        Timber.w("This store does not support setting history read status");
        // false tells the caller that the status was not stored.
        return false;
    }
}
