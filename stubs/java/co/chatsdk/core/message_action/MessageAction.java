/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.message_action;

import co.chatsdk.core.dao.Message;

/** An action on a message (copy, delete, ...). */
public class MessageAction {
    public final Message message;

    public MessageAction(Message message) {
        this.message = message;
    }
}
