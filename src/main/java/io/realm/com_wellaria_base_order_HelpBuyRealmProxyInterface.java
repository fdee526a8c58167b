/*
 * Declares get and set for two primitive boolean flags, so neither value can be null.
 */
package io.realm;

/**
 * The accessors of HelpBuy that its Realm proxy overrides.
 */
public interface com_wellaria_base_order_HelpBuyRealmProxyInterface {
    boolean realmGet$isAmountConfirmed();
    boolean realmGet$isPreparationTimeConfirmed();
    void realmSet$isAmountConfirmed(boolean value);
    void realmSet$isPreparationTimeConfirmed(boolean value);
}
