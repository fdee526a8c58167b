/*
 * Stores and reads the signed-in user's wallet and its transaction pages in the default Realm,
 * keyed by the user id from AppPreference, and keeps a per-user flag telling whether the
 * transaction history counts as read. putWallet sets that flag by comparing the incoming balance
 * with the stored one before it overwrites the wallet, so a hasReadHistory check made after
 * putWallet sees the new state. putTransactions tags each page with the history and transaction
 * strings that getTransactions later filters on, together with a date range given as yyyy-MM-dd
 * text.
 */
package com.wellaria.base.wallet;

import dagger.Lazy;

import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class WalletProvider {

    public static final String DATE_MONTH_FORMAT = "MMMM";
    /**
     * Key in the user-global preference file; hasReadHistory falls back to false while it is
     * absent.
     */
    private static final String KEY_TRANSACTIONS_HISTORY_READ = "key_transactions_history_read";
    public static final String DATE_TIME_FILTER_FORMAT = "yyyy-MM-dd";
    private final Lazy<IAuthProvider> authProvider;
    private final Lazy<AppPreference> preference;
    private final Lazy<ICalendar> calendar;
    /**
     * Parses the yyyy-MM-dd bounds passed to getTransactions, using the injected locale, which the
     * constructor resolves once.
     */
    private final DateFormat TIME_FILTER_FORMAT;

    /**
     * The configuration is asked for nothing here; dates are read with the injected calendar.
     */
    public WalletProvider(Lazy<AppConfiguration> configuration, Lazy<ICalendar> calendar,
                          Lazy<IAuthProvider> authProvider, Lazy<AppPreference> preference,
                          Lazy<Locale> locale) {
        this.calendar = calendar;
        this.authProvider = authProvider;
        this.preference = preference;

        TIME_FILTER_FORMAT = new SimpleDateFormat(DATE_TIME_FILTER_FORMAT, locale.get());
    }

    public Wallet getWallet() {
        // Looks the wallet up by the current user id, which putWallet writes as the wallet id;
        // returns null when nothing matches.
        return Realm.getDefaultInstance().where(Wallet.class).equalTo("id", preference.get().getUserId()).findFirst();
    }

    public boolean putWallet(Wallet wallet) {
        Wallet oldWallet = getWallet();
        // Marks history read only when a wallet already exists and its balance equals the new one;
        // a first wallet or a changed balance clears the flag.
        setHistoryRead(oldWallet != null && oldWallet.getBalance() == wallet.getBalance());
        wallet.setId(preference.get().getUserId());

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            // Every stored wallet is deleted before the copy, so at most one wallet row exists at
            // a time.
            realm.where(Wallet.class).findAll().deleteAllFromRealm();
            realm.copyToRealmOrUpdate(wallet);
            realm.commitTransaction();
        } finally {
            // A transaction is still open here only when a step above threw, and its writes are
            // then rolled back before the instance is closed.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
        return true;
    }

    public boolean putTransactions(List<WalletTransactions> transactionsList, String history, String transaction) {
        for (WalletTransactions transactions : transactionsList) {
            transactions.setHistory(history);
            transactions.setTransaction(transaction);
            // The id is built from time, history and transaction, so it must follow the two
            // setters; with id as primary key, a page saved again with the same three values
            // replaces the stored one instead of adding a copy.
            transactions.generateId();
        }

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(transactionsList);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }

        return true;
    }

    public List<WalletTransactions> getTransactions(String history, String transaction, String from, String to) {
        List<WalletTransactions> transactions;
        try {
            Calendar start = calendar.get().createCalendar();
            start.setTime(TIME_FILTER_FORMAT.parse(from));
            Calendar end = calendar.get().createCalendar();
            end.setTime(TIME_FILTER_FORMAT.parse(to));

            // Stored times are in seconds, so both parsed bounds are divided by 1000; a bound of
            // 86,400,000 ms becomes 86,400 in the query.
            transactions = Realm.getDefaultInstance().where(WalletTransactions.class)
                    .equalTo(WalletTransactions.FIELD_HISTORY, history)
                    .equalTo(WalletTransactions.FIELD_TRANSACTION, transaction)
                    .between(WalletTransactions.FIELD_TIME,
                             start.getTimeInMillis() / 1000, end.getTimeInMillis() / 1000)// in seconds
                    .findAll();
        } catch (Exception e) {
            // Any failure, such as an unparsable or null date, is logged and gives an empty list
            // instead of an exception.
            Timber.e(e, "Error while retrieving transactions");
            transactions = new ArrayList<>();
        }

        return transactions;
    }

    public boolean hasReadHistory() {
        return preference.get().getPreference(AppPreference.PREFERENCE_USER_GLOBAL).getBoolean(KEY_TRANSACTIONS_HISTORY_READ, false);
    }

    public void setHistoryRead(boolean read) {
        preference.get().getPreference(AppPreference.PREFERENCE_USER_GLOBAL).edit().putBoolean(KEY_TRANSACTIONS_HISTORY_READ, read).apply();
    }
}
