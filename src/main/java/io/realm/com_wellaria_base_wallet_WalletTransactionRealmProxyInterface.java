/*
 * Declares the realmGet$ and realmSet$ accessors for each stored value of a WalletTransaction, and
 * the Realm proxy for that class names this interface.
 */
package io.realm;

/**
 * The accessors of WalletTransaction that its Realm proxy overrides.
 */
public interface com_wellaria_base_wallet_WalletTransactionRealmProxyInterface {
    double realmGet$amount();
    double realmGet$balance();
    String realmGet$orderId();
    String realmGet$orderSubset();
    String realmGet$title();
    String realmGet$transactionID();
    long realmGet$expireDate();
    int realmGet$section();
    long realmGet$time();
    String realmGet$type();
    /**
     * The setters mirror the getters above one for one, and each setter takes the type its getter
     * returns: amount and balance are double, and expireDate and time are long.
     */
    void realmSet$amount(double value);
    void realmSet$balance(double value);
    void realmSet$orderId(String value);
    void realmSet$orderSubset(String value);
    void realmSet$title(String value);
    void realmSet$transactionID(String value);
    void realmSet$expireDate(long value);
    void realmSet$section(int value);
    void realmSet$time(long value);
    void realmSet$type(String value);
}
