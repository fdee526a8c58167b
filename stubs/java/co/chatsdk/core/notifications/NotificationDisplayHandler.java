/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.notifications;

import co.chatsdk.core.dao.Message;
import io.reactivex.disposables.Disposable;

/** Shows a notification for a new message. */
public abstract class NotificationDisplayHandler {
    public abstract Disposable createMessageNotification(Message message);
}
