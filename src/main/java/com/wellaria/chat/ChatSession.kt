/*
 * Holds process-wide chat state used by ChatActivity: the current ChatApi and the mutable visitor
 * data. endActiveChat ends a running chat and then clears; clear resets the order fields, SDK
 * storage and the api.
 */
package com.wellaria.chat

import com.zopim.android.sdk.api.ChatApi
import com.zopim.android.sdk.store.Storage

object ChatSession {

    private var chatApi: ChatApi? = null

    private val visitorData = ZendeskChatData("", "", "", "", "")

    internal fun clear() {
        visitorData.orderId = ""
        visitorData.orderUrl = ""

        Storage.INSTANCE.clearAll()
        chatApi = null
    }

    fun endActiveChat() {
        chatApi
                ?.takeIf { !it.hasEnded() }
                ?.let {
                    chatApi?.endChat()
                    clear()
                }
    }

    fun getVisitorData() = visitorData

    internal fun setChatApi(chatApi: ChatApi) {
        this.chatApi = chatApi
    }
}
