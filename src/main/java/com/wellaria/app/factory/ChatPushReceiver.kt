/*
 * Handles chat push broadcasts and turns them into notifications. It does so only when the SDK
 * config allows inbound push handling and the AuthProvider reports a session. It reads the thread
 * id, title, body and order id from the extras, then chooses which activity the notification opens
 * and posts it through NotificationCenter. Pushes without a thread id are ignored. No notification
 * is shown when the user is authenticated, the app is in the foreground and UserDriverChatActivity
 * is active.
 */
package com.wellaria.app.factory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import co.chatsdk.core.interfaces.BroadcastHandler
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.core.utils.AppBackgroundMonitor
import com.wellaria.app.chat.view.UserDriverChatActivity
import com.wellaria.arch.push.NotificationCenter
import com.wellaria.base.login.AuthProvider

class ChatPushReceiver(
    private val notificationCenter: NotificationCenter,
    private val authProvider: AuthProvider,
) : BroadcastHandler {

    override fun onReceive(context: Context?, intent: Intent?) {
        val extras = intent?.extras
        // config() is checked for null before its flag is read, and nothing happens unless the
        // config and the session checks both pass.
        if (ChatSDK.config() != null &&
            ChatSDK.config().inboundPushHandlingEnabled &&
            authProvider.isSessionAvailable()
        ) {
            if (extras != null &&
                extras.containsKey("chat_sdk_thread_entity_id")
            ) {
                val threadEntityID = extras.getString("chat_sdk_thread_entity_id")

                extras.getString("chat_sdk_user_entity_id")

                val title = extras.getString("chat_sdk_push_title")

                val body = extras.getString("chat_sdk_push_body")

                val orderId = extras.getString("chat_sdk_order_id")

                // Without an authenticated session the splash screen is opened; otherwise the chat,
                // unless the driver chat is already showing in the foreground
                val notificationIntent = if (ChatSDK.auth() == null
                    || !ChatSDK.auth().isAuthenticatedThisSession()
                    || ChatSDK.config().backgroundPushTestModeEnabled
                ) {
                    Intent(context, ChatSDK.ui().splashScreenActivity)
                } else if (AppBackgroundMonitor.shared().inBackground() && ChatSDK.auth().isAuthenticatedThisSession()!!) {
                    Intent(context, ChatSDK.ui().chatActivity)
                } else {
                    // In the foreground, the notification is suppressed while
                    // UserDriverChatActivity reports itself active.
                    if (!UserDriverChatActivity.isActive) {
                        Intent(context, ChatSDK.ui().chatActivity)
                    } else {
                        null
                    }
                }

                if (notificationIntent != null) {
                    notificationIntent.putExtra("thread-entity-id", threadEntityID)
                    // A per-thread action keeps PendingIntents for different threads from
                    // replacing each other.
                    notificationIntent.action = threadEntityID
                    // CLEAR_TOP clears any activities above an existing instance of the target, so
                    // that instance is brought to the front instead of being stacked again.
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    val contentIntent = PendingIntent.getActivity(
                        context,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    notificationCenter.showNotification(
                        title,
                        body,
                        isChatNotification = true,
                        requestCode =
                        orderId?.drop(10)?.toIntOrNull() ?: threadEntityID.hashCode(),
                        pendingIntent = contentIntent
                    )
                }
            }
        }
    }

    companion object
}
