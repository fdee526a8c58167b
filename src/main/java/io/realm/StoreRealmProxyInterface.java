/*
 * Lists the getters and setters that Realm's Store proxy implements to read and write each stored
 * field.
 */
package io.realm;

/**
 * The accessors of Store that its Realm proxy overrides.
 */
public interface StoreRealmProxyInterface {
    String realmGet$address();
    String realmGet$direction();
    /**
     * Links to a DistrictDetail object rather than holding a plain value.
     */
    com.wellaria.base.cache.DistrictDetail realmGet$district();
    String realmGet$id();
    /**
     * Boxed Double, so a missing coordinate can be null rather than 0.
     */
    Double realmGet$latitude();
    Double realmGet$longitude();
    String realmGet$promo();
    String realmGet$remarks();
    com.wellaria.base.order.Recipient realmGet$shipper();
    void realmSet$address(String value);
    void realmSet$direction(String value);
    void realmSet$district(com.wellaria.base.cache.DistrictDetail value);
    void realmSet$id(String value);
    void realmSet$latitude(Double value);
    void realmSet$longitude(Double value);
    void realmSet$promo(String value);
    void realmSet$remarks(String value);
    void realmSet$shipper(com.wellaria.base.order.Recipient value);
}
