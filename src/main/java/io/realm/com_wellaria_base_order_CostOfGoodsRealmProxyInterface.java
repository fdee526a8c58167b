/*
 * Declares get and set for a boxed Double amount, which may be null, and a String currency.
 */
package io.realm;

/**
 * The accessors of CostOfGoods that its Realm proxy overrides.
 */
public interface com_wellaria_base_order_CostOfGoodsRealmProxyInterface {
    Double realmGet$amount();
    String realmGet$currency();
    void realmSet$amount(Double value);
    void realmSet$currency(String value);
}
