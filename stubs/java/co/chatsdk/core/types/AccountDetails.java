/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.types;

/** How a user signs in to the chat. */
public class AccountDetails {
    public enum Type {
        Username, Anonymous, Custom
    }

    public Type type;
    public String username;
    public String password;
    public String token;
}
