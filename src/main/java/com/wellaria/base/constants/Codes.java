/*
 * Holds backend error codes as constants. Compare a server's code against them with contains,
 * which matches the exact text and is case-sensitive.
 */
package com.wellaria.base.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Error codes of the backend that the program reacts to.
 */
public final class Codes {

    /**
     * The codes with which the server refuses a session that has expired or was signed out
     * elsewhere; the app then asks the driver to sign in again.
     */
    public static final List<String> AUTH_INVALID_SESSION_CODE =
            Arrays.asList("ERROR_INVALID_SESSION", "ERROR_SESSION_EXPIRED");

    private Codes() {
    }
}
