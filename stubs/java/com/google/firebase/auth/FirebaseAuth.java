/*
 * Stand-in for Firebase (Authentication): not the real SDK. The registry serves it, but it needs a
 * configured FirebaseApp and Google services that do not run on the JVM. Only the members the
 * program calls, kept in memory.
 */
package com.google.firebase.auth;

/** Whether a user is signed in to the chat backend. */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private String currentUid;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signInWithCustomToken(String token) {
        currentUid = token;
    }

    public String getUid() {
        return currentUid;
    }

    public void signOut() {
        currentUid = null;
    }
}
