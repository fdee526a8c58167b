/*
 * Stand-in for the Zendesk Chat (Zopim) Android SDK: not the real SDK, which the registry does not
 * serve. Only the members the program calls, kept in memory.
 */
package com.zopim.android.sdk.store;

import java.util.HashMap;
import java.util.Map;

/** What the SDK keeps between chats. */
public final class Storage {
    public static final Storage INSTANCE = new Storage();
    private final Map<String, Object> values = new HashMap<>();

    private Storage() {
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void clearAll() {
        values.clear();
    }
}
