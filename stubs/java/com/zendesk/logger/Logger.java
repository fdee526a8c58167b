/*
 * Stand-in for the Zendesk SDK's logger (com.zendesk.logger, part of the Zendesk Chat SDK): not the
 * real SDK, which the registry does not serve. Only the members the program calls.
 */
package com.zendesk.logger;

/** The SDK's log switch. */
public final class Logger {
    private static boolean loggable;

    private Logger() {
    }

    public static void setLoggable(boolean value) {
        loggable = value;
    }

    public static boolean isLoggable() {
        return loggable;
    }
}
