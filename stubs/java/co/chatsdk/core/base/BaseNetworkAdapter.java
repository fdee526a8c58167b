/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.base;

import co.chatsdk.core.handlers.AuthenticationHandler;
import co.chatsdk.core.handlers.EventHandler;
import co.chatsdk.core.handlers.PushHandler;
import co.chatsdk.core.handlers.ThreadHandler;

/** The handlers that talk to the chat backend. */
public class BaseNetworkAdapter {
    public AuthenticationHandler auth;
    public EventHandler events = new EventHandler();
    public PushHandler push;
    public ThreadHandler thread = new ThreadHandler();
}
