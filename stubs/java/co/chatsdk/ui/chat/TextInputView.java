/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import co.chatsdk.ui.R;

/** The message box with its send button. */
public class TextInputView extends LinearLayout {
    protected EditText etMessage;
    protected ImageButton btnSend;

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        etMessage = findViewById(R.id.chat_sdk_et_message_to_send);
        btnSend = findViewById(R.id.chat_sdk_btn_chat_send_message);
    }

    protected void updateSendButton() {
        boolean enabled = etMessage.getText().toString().trim().length() > 0;
        btnSend.setEnabled(enabled);
    }
}
