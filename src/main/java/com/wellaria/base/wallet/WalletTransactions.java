/*
 * Realm model for one page of wallet transactions at a given time, stored under a primary key that
 * joins that time with the history and transaction strings the caller assigns. The time and the
 * transactions list come from JSON; id, transaction and history are kept out of Gson and filled in
 * by WalletProvider before saving, with generateId called last. Equality and hashing use only
 * time, unlike the stored key.
 */
package com.wellaria.base.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_wellaria_base_wallet_WalletTransactionsRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class WalletTransactions extends RealmObject implements com_wellaria_base_wallet_WalletTransactionsRealmProxyInterface {

    @Expose
    @SerializedName("time")
    private long time;

    @Expose
    @SerializedName("transactions")
    private RealmList<WalletTransaction> transactions;

    /**
     * Stays null until generateId runs.
     */
    @PrimaryKey
    @Expose(serialize = false, deserialize = false)
    private String id;

    @Expose(serialize = false, deserialize = false)
    private String transaction;

    @Expose(serialize = false, deserialize = false)
    private String history;

    public WalletTransactions() {
        realmSet$time(0);
    }

    public long getTime() {
        return realmGet$time();
    }

    /** time is given in seconds. */
    public long getTimeInMillis() {
        // Example: a time of 1,500 seconds gives 1,500,000 ms.
        return realmGet$time() * 1000L;
    }

    public RealmList<WalletTransaction> getTransactions() {
        return realmGet$transactions();
    }

    public void setHistory(String history) {
        realmSet$history(history);
    }

    public void setTransaction(String transaction) {
        realmSet$transaction(transaction);
    }

    @Override
    public String toString() {
        return "WalletTransactions{" +
               "time=" + realmGet$time() +
               ", transactions=" + realmGet$transactions() +
               '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WalletTransactions that = (WalletTransactions) o;

        // Two pages with the same time are equal even when their history, transaction or id
        // differ.
        return realmGet$time() == that.realmGet$time();

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into an int by xoring its high and low halves, the same result as
        // Long.hashCode.
        return (int) (realmGet$time() ^ (realmGet$time() >>> 32));
    }

    /**
     * Realm field names used in WalletProvider's query; they must match the field names above.
     */
    public static final String FIELD_TIME = "time";
    public static final String FIELD_TRANSACTION = "transaction";
    public static final String FIELD_HISTORY = "history";

    public void generateId() {
        // Example: time 1000, history A and transaction B give the id 1000_A_B; a null part
        // appears as the text null.
        realmSet$id(realmGet$time() + "_" + realmGet$history() + "_" + realmGet$transaction());
    }


    @Override
    public String realmGet$history() {
        return history;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$transaction() {
        return transaction;
    }

    @Override
    public RealmList realmGet$transactions() {
        return transactions;
    }

    @Override
    public void realmSet$history(String history) {
        this.history = history;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$transaction(String transaction) {
        this.transaction = transaction;
    }

    public void realmSet$transactions(RealmList transactions) {
        this.transactions = transactions;
    }
}
