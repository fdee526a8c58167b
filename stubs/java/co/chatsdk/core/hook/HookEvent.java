/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.hook;

/** Names of hooks and of the values they carry. */
public final class HookEvent {
    public static final String DidLogout = "DidLogout";
    public static final String User = "User";

    private HookEvent() {
    }
}
