/*
 * Binds a text message into a chat row. setMessage formats the message date into the time label,
 * keeps the message on the holder and copies its text into the text view. The progress methods do
 * nothing, and long presses are reported as unconsumed without running the base handling.
 */
package com.wellaria.app.chat.view

import android.app.Activity
import android.view.View

import co.chatsdk.core.dao.Message
import co.chatsdk.core.message_action.MessageAction
import co.chatsdk.ui.chat.viewholder.BaseMessageViewHolder

import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date

/**
 * View holder for text messages.
 */
class TextMessageViewHolder(itemView: View, activity: Activity, actionPublishSubject: PublishSubject<List<MessageAction>>) :
    BaseMessageViewHolder(itemView, activity, actionPublishSubject) {

    override fun setMessage(message: Message?) {
        val timeFormat: SimpleDateFormat = getTimeFormat(message)
        val date: Date? = message?.date?.toDate()
        timeTextView.text = timeFormat.format(date).toString()
        this.message = message

        // A null message sets null text, so the view shows nothing.
        messageTextView.text = message?.text
    }

    // Progress won't show for text messages
    override fun showProgressBar() {}
    override fun showProgressBar(progress: Float) {}
    override fun hideProgressBar() {}
    /**
     * Returning false leaves the long press unconsumed, and the base implementation is not called.
     */
    override fun onLongClick(view: View?): Boolean {
        return false
    }
}
