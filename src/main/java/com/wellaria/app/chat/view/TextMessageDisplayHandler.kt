/*
 * Supplies the rows and view holders for text messages. row chooses a layout by message direction,
 * newViewHolder wraps that row in a TextMessageViewHolder, and displayName returns the message
 * text. updateMessageCellView does nothing, which leaves all binding to the holder's setMessage.
 */
package com.wellaria.app.chat.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import co.chatsdk.core.base.AbstractMessageViewHolder
import co.chatsdk.core.dao.Message
import co.chatsdk.core.message_action.MessageAction
import co.chatsdk.ui.chat.handlers.AbstractMessageDisplayHandler

import com.wellaria.app.R

import io.reactivex.subjects.PublishSubject

/**
 * Display handler for text messages.
 */
class TextMessageDisplayHandler : AbstractMessageDisplayHandler() {

    /**
     * Outgoing messages get the reply layout and incoming ones get the me layout, and both are
     * inflated without a parent.
     */
    override fun row(outgoing: Boolean, activity: Activity?): View {
        val inflater = LayoutInflater.from(activity)
        return if (outgoing) {
            inflater.inflate(R.layout.view_chat_text_message_reply, null)
        } else {
            inflater.inflate(R.layout.view_chat_text_message_me, null)
        }
    }

    override fun newViewHolder(outgoing: Boolean, activity: Activity, actionPublishSubject: PublishSubject<List<MessageAction>>): AbstractMessageViewHolder {
        return TextMessageViewHolder(row(outgoing, activity), activity, actionPublishSubject)
    }

    override fun updateMessageCellView(message: Message?, holder: AbstractMessageViewHolder?, context: Context?) {
        // Do nothing
    }

    override fun displayName(message: Message?): String {
        // A null message or null text gives an empty name.
        return message?.text ?: ""
    }
}
