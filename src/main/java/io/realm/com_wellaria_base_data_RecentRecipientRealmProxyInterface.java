/*
 * Lists the getters and setters for RecentRecipient's stored fields, including links to an
 * AddressDetail object and a Recipient object.
 */
package io.realm;

import com.wellaria.base.order.AddressDetail;
import com.wellaria.base.order.Recipient;

/**
 * The accessors of RecentRecipient that its Realm proxy overrides.
 */
public interface com_wellaria_base_data_RecentRecipientRealmProxyInterface {
    String realmGet$address();
    AddressDetail realmGet$detail();
    String realmGet$id();
    /**
     * Boxed Double, so a stored coordinate may be null instead of a number.
     */
    Double realmGet$lat();
    Double realmGet$lng();
    String realmGet$pathId();
    String realmGet$placeId();
    Recipient realmGet$recipient();
    /**
     * Boxed Long, so this value may be null.
     */
    Long realmGet$txUpdate();
    void realmSet$address(String value);
    void realmSet$detail(AddressDetail value);
    void realmSet$id(String value);
    void realmSet$lat(Double value);
    void realmSet$lng(Double value);
    void realmSet$pathId(String value);
    void realmSet$placeId(String value);
    void realmSet$recipient(Recipient value);
    void realmSet$txUpdate(Long value);
}
