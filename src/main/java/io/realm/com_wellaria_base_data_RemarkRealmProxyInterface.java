/*
 * Getters and setters for Remark's text and its timestamp, a primitive long that is never null.
 */
package io.realm;

/**
 * The accessors of Remark that its Realm proxy overrides.
 */
public interface com_wellaria_base_data_RemarkRealmProxyInterface {
    String realmGet$remarks();
    long realmGet$updatedTimestamp();
    void realmSet$remarks(String value);
    void realmSet$updatedTimestamp(long value);
}
