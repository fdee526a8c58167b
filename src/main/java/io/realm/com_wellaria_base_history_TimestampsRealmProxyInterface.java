/*
 * Getter and setter pairs for three times, each a primitive long, so none can be null.
 */
package io.realm;

/**
 * The accessors of Timestamps that its Realm proxy overrides.
 */
public interface com_wellaria_base_history_TimestampsRealmProxyInterface {
    long realmGet$createTime();
    long realmGet$driverRouteTime();
    long realmGet$updateTime();
    void realmSet$createTime(long value);
    void realmSet$driverRouteTime(long value);
    void realmSet$updateTime(long value);
}
