/*
 * Chat text input that inflates its own layout, sets the message field to multi-line text with
 * sentence capitalization, and enables the send button only when the message holds non-blank text.
 */
package com.wellaria.app.chat.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import co.chatsdk.ui.chat.TextInputView
import com.wellaria.app.R

class DriverUserChatInputView : TextInputView {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun init() {
        inflate(context, R.layout.wellaria_view_chat_input, this)
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        etMessage.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        updateSendButton()
    }

    override fun updateSendButton() {
        // The trim drops every character at or below a space, so a message of only spaces and
        // newlines counts as empty.
        val editTextLength = etMessage.text!!.toString().trim { it <= ' ' }.isNotEmpty()
        btnSend.isEnabled = editTextLength
        btnSend.isClickable = editTextLength
        // A disabled button is dimmed to 40 percent opacity.
        btnSend.alpha = if (editTextLength) 1.0F else 0.4f
    }
}
