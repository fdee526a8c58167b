/*
 * Declares get and set pairs for the LocationDetail values. These are strings for address,
 * direction and placeId, links to AddressDetail, DistrictDetail and Recipient objects, and numbers
 * for position and time.
 */
package io.realm;

import com.wellaria.base.cache.DistrictDetail;
import com.wellaria.base.order.AddressDetail;
import com.wellaria.base.order.Recipient;

/**
 * The accessors of LocationDetail that its Realm proxy overrides.
 */
public interface com_wellaria_base_order_LocationDetailRealmProxyInterface {
    String realmGet$address();
    AddressDetail realmGet$addressDetails();
    int realmGet$conversion();
    String realmGet$direction();
    DistrictDetail realmGet$district();
    /**
     * Latitude and longitude are boxed Doubles, so they can be null, unlike the primitive
     * conversion and updatedTime.
     */
    Double realmGet$latitude();
    Double realmGet$longitude();
    String realmGet$placeId();
    Recipient realmGet$recipient();
    long realmGet$updatedTime();
    void realmSet$address(String value);
    void realmSet$addressDetails(AddressDetail value);
    void realmSet$conversion(int value);
    void realmSet$direction(String value);
    void realmSet$district(DistrictDetail value);
    void realmSet$latitude(Double value);
    void realmSet$longitude(Double value);
    void realmSet$placeId(String value);
    void realmSet$recipient(Recipient value);
    void realmSet$updatedTime(long value);
}
