/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.ui.manager;

import android.content.Context;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.interfaces.InterfaceAdapter;
import co.chatsdk.core.notifications.NotificationDisplayHandler;
import co.chatsdk.core.types.MessageType;
import co.chatsdk.ui.chat.handlers.AbstractMessageDisplayHandler;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;
import java.util.Map;

/** Keeps the chat screens and the message handler of each type. */
public class BaseInterfaceAdapter implements InterfaceAdapter {
    protected final Context context;
    private Class<?> chatActivity;
    private Class<?> splashScreenActivity;
    private final Map<MessageType, AbstractMessageDisplayHandler> messageHandlers = new HashMap<>();

    public BaseInterfaceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Class<?> getChatActivity() {
        return chatActivity;
    }

    @Override
    public void setChatActivity(Class<?> activity) {
        chatActivity = activity;
    }

    @Override
    public Class<?> getSplashScreenActivity() {
        return splashScreenActivity;
    }

    @Override
    public void setSplashScreenActivity(Class<?> activity) {
        splashScreenActivity = activity;
    }

    @Override
    public void setMessageHandler(AbstractMessageDisplayHandler handler, MessageType type) {
        messageHandlers.put(type, handler);
    }

    @Override
    public AbstractMessageDisplayHandler getMessageHandler(MessageType type) {
        return messageHandlers.get(type);
    }

    @Override
    public NotificationDisplayHandler notificationDisplayHandler() {
        return new NotificationDisplayHandler() {
            @Override
            public Disposable createMessageNotification(Message message) {
                // Shows no notification and returns null. The Chat SDK builds and posts one here.
                return null;
            }
        };
    }
}
