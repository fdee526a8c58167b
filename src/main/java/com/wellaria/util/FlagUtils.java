/*
 * Turns the server's integer flags into booleans. Any value other than 0 or 1, such as 2 or -1,
 * falls back to the default the caller gives.
 */
package com.wellaria.util;

/**
 * Reads the int flags the server sends (1 on, 0 off) as booleans.
 */
public final class FlagUtils {

    private FlagUtils() {
    }

    /**
     * 1 is true and 0 is false; any other value gives the default.
     */
    public static boolean toBoolean(int flag, boolean defaultValue) {
        if (flag == 1) {
            return true;
        }
        if (flag == 0) {
            return false;
        }
        return defaultValue;
    }
}
