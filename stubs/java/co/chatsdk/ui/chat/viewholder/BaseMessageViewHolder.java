/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.ui.chat.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import co.chatsdk.core.base.AbstractMessageViewHolder;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.message_action.MessageAction;
import co.chatsdk.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;
import io.reactivex.subjects.PublishSubject;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** A message row with its time, text and image views. */
public class BaseMessageViewHolder extends AbstractMessageViewHolder implements View.OnClickListener, View.OnLongClickListener {
    protected TextView timeTextView;
    protected TextView messageTextView;
    protected SimpleDraweeView messageImageView;

    public BaseMessageViewHolder(View itemView, Activity activity, PublishSubject<List<MessageAction>> actionPublishSubject) {
        super(itemView, activity, actionPublishSubject);
        timeTextView = itemView.findViewById(R.id.txt_time);
        messageTextView = itemView.findViewById(R.id.txt_content);
        messageImageView = itemView.findViewById(R.id.image_message_image);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void setMessage(Message message) {
        this.message = message;
    }

    public SimpleDateFormat getTimeFormat(Message message) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    /**
     * Fixed at 0 in this stub. The Chat SDK works the image bounds out from the screen size.
     */
    public int maxWidth() {
        return 0;
    }

    public int maxHeight() {
        return 0;
    }

    /**
     * The progress bar and click methods do nothing here, unlike the Chat SDK holder.
     */
    public void showProgressBar() {
    }

    public void showProgressBar(float progress) {
    }

    public void hideProgressBar() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
