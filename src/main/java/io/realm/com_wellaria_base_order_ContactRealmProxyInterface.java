/*
 * Declares the Contact accessors: String comment, name and phone, and a primitive double rating,
 * which unlike the strings can never be null.
 */
package io.realm;

/**
 * The accessors of Contact that its Realm proxy overrides.
 */
public interface com_wellaria_base_order_ContactRealmProxyInterface {
    String realmGet$comment();
    String realmGet$name();
    String realmGet$phone();
    double realmGet$rating();
    void realmSet$comment(String value);
    void realmSet$name(String value);
    void realmSet$phone(String value);
    void realmSet$rating(double value);
}
