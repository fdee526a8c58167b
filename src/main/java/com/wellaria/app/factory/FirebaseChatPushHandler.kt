/*
 * Plugs the chat push receiver into the Firebase push pipeline. Each call to getBroadcastHandler
 * returns a new ChatPushReceiver that shares this handler's NotificationCenter and AuthProvider.
 */
package com.wellaria.app.factory

import co.chatsdk.core.interfaces.BroadcastHandler
import co.chatsdk.firebase.push.FirebasePushHandler
import com.wellaria.arch.push.NotificationCenter
import com.wellaria.base.login.AuthProvider

class FirebaseChatPushHandler(
    private val notificationCenter: NotificationCenter,
    private val authProvider: AuthProvider,
) : FirebasePushHandler() {
    override fun getBroadcastHandler(): BroadcastHandler? {
        return ChatPushReceiver(notificationCenter, authProvider)
    }
}
