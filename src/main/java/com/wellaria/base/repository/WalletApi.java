/*
 * Groups the wallet's calls: two balance reads with different answer types, a filtered and paged
 * transaction list, a PUT of bank details under the user's id, and a cash-out POST. All of them
 * return Calls, which run only when executed or enqueued. The writes answer with a ResponseBody
 * that is not parsed into a type.
 */
package com.wellaria.base.repository;

import com.wellaria.base.wallet.Wallet;
import com.wellaria.base.wallet.WalletBalance;
import com.wellaria.base.wallet.WalletTransactions;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The driver's wallet: balances, the transaction history, the bank account and cash-out.
 */
public interface WalletApi {

    @GET("wallet/account-balance")
    Call<WalletBalance> getAccountBalance();

    @GET("wallet")
    Call<Wallet> getBalance();

    /**
     * offset and limit are primitive ints, so they are always sent. A null filter or date string
     * is left out of the query string altogether.
     */
    @GET("wallet/transactions")
    Call<List<WalletTransactions>> getTransactions(@Query("offset") int offset,
                                                   @Query("limit") int limit,
                                                   @Query("history_type") String historyType,
                                                   @Query("transaction_type") String transactionType,
                                                   @Query("date_from") String dateFrom,
                                                   @Query("date_to") String dateTo);

    @FormUrlEncoded
    @PUT("users/{userId}/bank-info")
    Call<ResponseBody> updateBankInfo(@Path("userId") String userId,
                                      @Field("bank_id") String bankId,
                                      @Field("account_holder_name") String accountHolderName,
                                      @Field("bank_name") String bankName,
                                      @Field("account_number") String accountNumber,
                                      @Field("bank_location") String bankLocation);

    /**
     * The amount is sent as its Double.toString text, so 150.5 becomes "150.5" and 1.0E7 stays
     * "1.0E7".
     */
    @FormUrlEncoded
    @POST("wallet/cashout")
    Call<ResponseBody> cashout(@Field("amount") double amount);
}
