/*
 * Getter and setter pairs for eight fields; signedAt is a primitive long, signedLat and signedLng
 * are boxed Doubles that can be null, and the rest are Strings.
 */
package io.realm;

/**
 * The accessors of POD that its Realm proxy overrides.
 */
public interface com_wellaria_base_history_pod_PODRealmProxyInterface {
    String realmGet$country();
    String realmGet$id();
    String realmGet$signaturePath();
    long realmGet$signedAt();
    String realmGet$signedBy();
    Double realmGet$signedLat();
    Double realmGet$signedLng();
    String realmGet$userId();
    void realmSet$country(String value);
    void realmSet$id(String value);
    void realmSet$signaturePath(String value);
    void realmSet$signedAt(long value);
    void realmSet$signedBy(String value);
    void realmSet$signedLat(Double value);
    void realmSet$signedLng(Double value);
    void realmSet$userId(String value);
}
