/*
 * Declares the realmGet$ and realmSet$ accessors for each stored value of a WalletTransactions,
 * which its Realm proxy names.
 */
package io.realm;

/**
 * The accessors of WalletTransactions that its Realm proxy overrides.
 */
public interface com_wellaria_base_wallet_WalletTransactionsRealmProxyInterface {
    String realmGet$history();
    String realmGet$id();
    long realmGet$time();
    String realmGet$transaction();
    /**
     * A raw RealmList, so no element type is fixed here.
     */
    RealmList realmGet$transactions();
    void realmSet$history(String value);
    void realmSet$id(String value);
    void realmSet$time(long value);
    void realmSet$transaction(String value);
    void realmSet$transactions(RealmList value);
}
