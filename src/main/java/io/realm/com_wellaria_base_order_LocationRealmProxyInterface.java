/*
 * Declares get and set for primitive double lat and lng, neither of which can be null.
 */
package io.realm;

/**
 * The accessors of Location that its Realm proxy overrides.
 */
public interface com_wellaria_base_order_LocationRealmProxyInterface {
    double realmGet$lat();
    double realmGet$lng();
    void realmSet$lat(double value);
    void realmSet$lng(double value);
}
