/*
 * Declares getter and setter pairs for the four String values id, buildingBlock, floor and room
 * that the AddressDetail proxy answers to.
 */
package io.realm;

/**
 * The accessors of AddressDetail that its Realm proxy overrides.
 */
public interface com_wellaria_base_order_AddressDetailRealmProxyInterface {
    String realmGet$id();
    String realmGet$buildingBlock();
    String realmGet$floor();
    String realmGet$room();
    void realmSet$id(String value);
    void realmSet$buildingBlock(String value);
    void realmSet$floor(String value);
    void realmSet$room(String value);
}
