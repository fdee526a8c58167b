/*
 * Getter and setter pairs for seven Driver fields; isFavorite is a boxed Boolean and can be null,
 * while rating is a primitive double and always holds a number.
 */
package io.realm;

/**
 * The accessors of Driver that its Realm proxy overrides.
 */
public interface com_wellaria_base_history_DriverRealmProxyInterface {
    String realmGet$comment();
    Boolean realmGet$isFavorite();
    String realmGet$name();
    String realmGet$phone();
    String realmGet$photoUri();
    double realmGet$rating();
    String realmGet$vehiclePlate();
    void realmSet$comment(String value);
    void realmSet$isFavorite(Boolean value);
    void realmSet$name(String value);
    void realmSet$phone(String value);
    void realmSet$photoUri(String value);
    void realmSet$rating(double value);
    void realmSet$vehiclePlate(String value);
}
