/*
 * Getter and setter pairs for four fields; the two flags are primitive booleans, while price
 * (Double) and waitingTime (Integer) are boxed and may be null.
 */
package io.realm;

/**
 * The accessors of PurchaseDetail that its Realm proxy overrides.
 */
public interface com_wellaria_base_history_PurchaseDetailRealmProxyInterface {
    boolean realmGet$isAmountRequired();
    boolean realmGet$isPrepTimeRequired();
    Double realmGet$price();
    Integer realmGet$waitingTime();
    void realmSet$isAmountRequired(boolean value);
    void realmSet$isPrepTimeRequired(boolean value);
    void realmSet$price(Double value);
    void realmSet$waitingTime(Integer value);
}
