/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.ui.chat.handlers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import co.chatsdk.core.base.AbstractMessageViewHolder;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.message_action.MessageAction;
import io.reactivex.subjects.PublishSubject;
import java.util.List;

/** Makes the rows of one message type. */
public abstract class AbstractMessageDisplayHandler {
    public abstract void updateMessageCellView(Message message, AbstractMessageViewHolder holder, Context context);

    public abstract String displayName(Message message);

    public abstract AbstractMessageViewHolder newViewHolder(boolean isReply, Activity activity, PublishSubject<List<MessageAction>> actionPublishSubject);

    /**
     * Gives an empty plain View. The Chat SDK inflates the message row layout here.
     */
    public View row(boolean isReply, Activity activity) {
        return new View(activity);
    }
}
