/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.handlers;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.session.ChatSDK;
import io.reactivex.Completable;
import org.joda.time.DateTime;

/** Sends the signed-in user's messages to a thread. */
public class ThreadHandler {
    public Completable sendMessageWithText(String text, Thread thread) {
        return Completable.fromAction(() -> {
            Message message = new Message();
            message.setThread(thread);
            message.setSender(ChatSDK.currentUser());
            message.setType(0);
            message.setText(text);
            message.setDate(DateTime.now());
            // The message is only appended to the thread: no event is published, while the SDK's
            // send goes to the backend.
            thread.addMessage(message);
        });
    }
}
