/*
 * Getter and setter pairs for key, price and type; price is a boxed Double, so it may hold null.
 */
package io.realm;

/**
 * The accessors of Breakdown that its Realm proxy overrides.
 */
public interface com_wellaria_base_history_BreakdownRealmProxyInterface {
    String realmGet$key();
    Double realmGet$price();
    String realmGet$type();
    void realmSet$key(String value);
    void realmSet$price(Double value);
    void realmSet$type(String value);
}
