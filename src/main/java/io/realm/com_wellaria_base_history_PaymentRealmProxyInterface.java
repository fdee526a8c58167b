/*
 * Getter and setter pairs for credit and tax, both primitive doubles that cannot be null.
 */
package io.realm;

/**
 * The accessors of Payment that its Realm proxy overrides.
 */
public interface com_wellaria_base_history_PaymentRealmProxyInterface {
    double realmGet$credit();
    double realmGet$tax();
    void realmSet$credit(double value);
    void realmSet$tax(double value);
}
