/*
 * Turns each chat message the chat SDK reports into a system notification shown through the app's
 * NotificationCenter. The adapter's notificationDisplayHandler hands out a
 * MessageNotificationHandler that shares the adapter's context and notification center. For every
 * message, that handler builds an intent to the chat activity that carries the thread id, wraps it
 * in a PendingIntent and posts it with the sender's name as the title.
 */
package com.wellaria.app.factory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import co.chatsdk.core.dao.Message
import co.chatsdk.core.notifications.NotificationDisplayHandler
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.ui.manager.BaseInterfaceAdapter
import com.wellaria.arch.push.NotificationCenter

class ChatInterfaceAdapter(
    private val context: Context,
    private val notificationCenter: NotificationCenter,
) : BaseInterfaceAdapter(context) {

    override fun notificationDisplayHandler(): NotificationDisplayHandler {
        return MessageNotificationHandler(context, notificationCenter)
    }

    class MessageNotificationHandler(
        private val context: Context,
        private val notificationCenter: NotificationCenter,
    ) : NotificationDisplayHandler() {
        override fun createMessageNotification(message: Message): io.reactivex.disposables.Disposable? {
            val thread = message.thread
            val entityID = thread.entityID
            val notificationIntent = Intent(context, ChatSDK.ui().chatActivity)
            notificationIntent.putExtra("thread-entity-id", entityID)

            // The thread id is used as the action so that intents for different threads count as
            // different PendingIntents, because extras are ignored when intents are compared.
            notificationIntent.action = entityID
            notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The message type picks the handler whose displayName supplies the notification body
            // text.
            val handler = ChatSDK.ui().getMessageHandler(message.messageType)
            val contentIntent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
            notificationCenter.showNotification(
                message.sender.name,
                handler.displayName(message),
                isChatNotification = true,
                requestCode = 0,
                pendingIntent = contentIntent
            )
            // No asynchronous work is started, so the caller gets nothing to dispose.
            return null
        }
    }
}
