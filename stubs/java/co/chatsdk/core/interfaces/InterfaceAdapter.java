/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.core.interfaces;

import co.chatsdk.core.notifications.NotificationDisplayHandler;
import co.chatsdk.core.types.MessageType;
import co.chatsdk.ui.chat.handlers.AbstractMessageDisplayHandler;

/** The screens and message views of the chat. */
public interface InterfaceAdapter {
    Class<?> getChatActivity();

    void setChatActivity(Class<?> activity);

    Class<?> getSplashScreenActivity();

    void setSplashScreenActivity(Class<?> activity);

    void setMessageHandler(AbstractMessageDisplayHandler handler, MessageType type);

    AbstractMessageDisplayHandler getMessageHandler(MessageType type);

    NotificationDisplayHandler notificationDisplayHandler();
}
