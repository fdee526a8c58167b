/*
 * Declares get and set for a nullable Double amount and two String values, collectAt and currency.
 */
package io.realm;

/**
 * The accessors of DeliveryPayment that its Realm proxy overrides.
 */
public interface com_wellaria_base_order_DeliveryPaymentRealmProxyInterface {
    Double realmGet$amount();
    String realmGet$collectAt();
    String realmGet$currency();
    void realmSet$amount(Double value);
    void realmSet$collectAt(String value);
    void realmSet$currency(String value);
}
