/*
 * Display handler for image messages that builds each view holder on a row chosen by whether the
 * message is a reply. It names such messages with a fixed string resource read through the chat
 * SDK's shared context.
 */
package com.wellaria.app.chat.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import co.chatsdk.core.base.AbstractMessageViewHolder
import co.chatsdk.core.dao.Message
import co.chatsdk.core.message_action.MessageAction
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.ui.chat.handlers.AbstractMessageDisplayHandler
import com.wellaria.app.R
import io.reactivex.subjects.PublishSubject

class ImageMessageDisplayHandler :  AbstractMessageDisplayHandler() {

    override fun newViewHolder(isReply: Boolean, activity: Activity, actionPublishSubject: PublishSubject<List<MessageAction>>): AbstractMessageViewHolder {
        // row is called for every holder, so each holder gets a freshly inflated view.
        return ImageMessageViewHolder(row(isReply, activity), activity, actionPublishSubject)
    }

    override fun displayName(message: Message?): String {
        return ChatSDK.shared().context().getString(R.string.image_message)
    }

    override fun updateMessageCellView(message: Message?, holder: AbstractMessageViewHolder?, context: Context?) {
    }

    /**
     * Inflated with a null parent, so the layout's root parameters are not resolved against any
     * parent here. The reply flag picks the reply layout, and otherwise the "me" layout is used.
     */
    override fun row(isReply: Boolean, activity: Activity?): View {
        val inflater = LayoutInflater.from(activity)
        val inflatedView: View
        if (isReply) {
            inflatedView = inflater.inflate(R.layout.view_chat_image_message_reply, null)
        } else {
            inflatedView = inflater.inflate(R.layout.view_chat_image_message_me, null)
        }
        return inflatedView
    }


}
