/*
 * Declares a getter and setter pair per Comment field for its proxy; ratings is the only numeric
 * field, carried as a long, and the rest are strings.
 */
package io.realm;

/**
 * The accessors of Comment that its Realm proxy overrides.
 */
public interface com_wellaria_base_profile_driver_CommentRealmProxyInterface {
    String realmGet$comment();
    String realmGet$commentId();
    String realmGet$dateAdded();
    String realmGet$orderId();
    long realmGet$ratings();
    void realmSet$comment(String value);
    void realmSet$commentId(String value);
    void realmSet$dateAdded(String value);
    void realmSet$orderId(String value);
    void realmSet$ratings(long value);
}
