/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.base;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.message_action.MessageAction;
import io.reactivex.subjects.PublishSubject;
import java.lang.ref.WeakReference;
import java.util.List;

/** The row of one message. */
public abstract class AbstractMessageViewHolder extends RecyclerView.ViewHolder {
    protected Message message;
    protected final WeakReference<Activity> activity;
    protected final PublishSubject<List<MessageAction>> actionPublishSubject;

    public AbstractMessageViewHolder(View itemView, Activity activity, PublishSubject<List<MessageAction>> actionPublishSubject) {
        super(itemView);
        this.activity = new WeakReference<>(activity);
        this.actionPublishSubject = actionPublishSubject;
    }

    public abstract void setMessage(Message message);

    public Message getMessage() {
        return message;
    }
}
