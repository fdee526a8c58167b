/*
 * Declares the accessor pairs that route each DriverProfile field through its proxy, one getter
 * and one setter per field with matching types.
 */
package io.realm;

/**
 * The accessors of DriverProfile that its Realm proxy overrides.
 */
public interface com_wellaria_base_profile_driver_DriverProfileRealmProxyInterface {
    String realmGet$bankAccountHolder();
    String realmGet$bankAccountNumber();
    String realmGet$bankName();
    /**
     * Both balances are double, so the proxy reads and writes them as floating-point values, not
     * fixed decimal amounts.
     */
    double realmGet$creditBalance();
    String realmGet$driverPhoto();
    int realmGet$fans();
    /**
     * Payout dates travel as plain long values, and the accessors do not fix their unit.
     */
    long realmGet$lastPayoutDate();
    String realmGet$name();
    long realmGet$nextPayoutDate();
    double realmGet$rewardBalance();
    String realmGet$telephone();
    String realmGet$vehicleNumber();
    String realmGet$vehicleType();
    boolean realmGet$verified();
    void realmSet$bankAccountHolder(String value);
    void realmSet$bankAccountNumber(String value);
    void realmSet$bankName(String value);
    void realmSet$creditBalance(double value);
    void realmSet$driverPhoto(String value);
    void realmSet$fans(int value);
    void realmSet$lastPayoutDate(long value);
    void realmSet$name(String value);
    void realmSet$nextPayoutDate(long value);
    void realmSet$rewardBalance(double value);
    void realmSet$telephone(String value);
    void realmSet$vehicleNumber(String value);
    void realmSet$vehicleType(String value);
    void realmSet$verified(boolean value);
}
