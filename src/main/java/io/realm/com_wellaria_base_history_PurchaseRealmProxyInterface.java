/*
 * Getter and setter pairs for five fields; amount is a boxed Double and may be null, while the
 * three flags and prepTimeInMinutes are primitives and always hold a value.
 */
package io.realm;

/**
 * The accessors of Purchase that its Realm proxy overrides.
 */
public interface com_wellaria_base_history_PurchaseRealmProxyInterface {
    Double realmGet$amount();
    boolean realmGet$isAmountRequired();
    boolean realmGet$isConfirmed();
    boolean realmGet$isPrepTimeRequired();
    int realmGet$prepTimeInMinutes();
    void realmSet$amount(Double value);
    void realmSet$isAmountRequired(boolean value);
    void realmSet$isConfirmed(boolean value);
    void realmSet$isPrepTimeRequired(boolean value);
    void realmSet$prepTimeInMinutes(int value);
}
