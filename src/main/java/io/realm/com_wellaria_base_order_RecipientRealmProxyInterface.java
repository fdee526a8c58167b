/*
 * Declares getter and setter pairs for the Recipient fields id, name and phone, all strings, for
 * its proxy to override.
 */
package io.realm;

/**
 * The accessors of Recipient that its Realm proxy overrides.
 */
public interface com_wellaria_base_order_RecipientRealmProxyInterface {
    String realmGet$id();
    String realmGet$name();
    String realmGet$phone();
    void realmSet$id(String value);
    void realmSet$name(String value);
    void realmSet$phone(String value);
}
