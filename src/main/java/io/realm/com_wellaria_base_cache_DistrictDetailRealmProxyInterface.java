/*
 * Lists the getters and setters for DistrictDetail's stored fields. The id, level, parent,
 * coordinate and enable fields are primitives, so their getters never return null; only key and
 * name are Strings.
 */
package io.realm;

/**
 * The accessors of DistrictDetail that a Realm proxy overrides.
 */
public interface com_wellaria_base_cache_DistrictDetailRealmProxyInterface {
    int realmGet$id();
    boolean realmGet$isEnable();
    String realmGet$key();
    double realmGet$latitude();
    int realmGet$level();
    double realmGet$longitude();
    String realmGet$name();
    int realmGet$parentId();
    void realmSet$id(int value);
    void realmSet$isEnable(boolean value);
    void realmSet$key(String value);
    void realmSet$latitude(double value);
    void realmSet$level(int value);
    void realmSet$longitude(double value);
    void realmSet$name(String value);
    void realmSet$parentId(int value);
}
