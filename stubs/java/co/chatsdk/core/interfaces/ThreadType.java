/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.interfaces;

/** Kinds of thread. */
public final class ThreadType {
    public static final int Private1to1 = 0x1 | 0x2;

    private ThreadType() {
    }
}
