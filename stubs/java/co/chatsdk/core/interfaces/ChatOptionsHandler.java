/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.interfaces;

import android.app.Activity;

/** Shows the chat options. */
public interface ChatOptionsHandler {
    boolean show(Activity activity);

    boolean hide();

    void setDelegate(ChatOptionsDelegate delegate);

    ChatOptionsDelegate getDelegate();
}
