/*
 * Stand-in for Firebase (Instance ID): not the real SDK. The registry serves it, but it needs a
 * configured FirebaseApp and Google services that do not run on the JVM. Only the members the
 * program calls, kept in memory.
 */
package com.google.firebase.iid;

/** The instance id and its push token. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
