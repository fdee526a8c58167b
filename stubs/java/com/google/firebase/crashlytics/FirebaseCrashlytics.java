/*
 * Stand-in for Firebase (Crashlytics): not the real SDK. The registry serves it, but it needs a
 * configured FirebaseApp and Google services that do not run on the JVM. Only the members the
 * program calls, kept in memory.
 */
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

/** Keeps the user id and custom keys that a crash report would carry. */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> keys = new HashMap<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    public void recordException(Throwable throwable) {
    }
}
