/*
 * Stand-in for the Chat SDK (co.chatsdk): not the real SDK, which the registry does not serve. Only
 * the members the program calls; users, threads and messages are kept in memory.
 */
package co.chatsdk.ui.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import co.chatsdk.ui.R;

/**
 * The message box with its send button: the button follows the text (updateSendButton), and a tap
 * hands a message that is not blank to the delegate and clears the box.
 */
public class TextInputView extends LinearLayout {
    protected EditText etMessage;
    protected ImageButton btnSend;
    private TextInputDelegate delegate;

    /** Who sends the typed message. */
    public interface TextInputDelegate {
        void sendMessage(String text);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Empty in this stub, so the box gets its views only from XML children in onFinishInflate. The
     * Chat SDK view inflates its own layout here.
     */
    protected void init() {
    }

    public void setDelegate(TextInputDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        etMessage = findViewById(R.id.text_input_message);
        btnSend = findViewById(R.id.button_send);
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        btnSend.setOnClickListener(view -> {
            String text = etMessage.getText().toString();
            if (text.trim().length() > 0 && delegate != null) {
                delegate.sendMessage(text);
                etMessage.setText("");
            }
        });
    }

    protected void updateSendButton() {
        boolean enabled = etMessage.getText().toString().trim().length() > 0;
        btnSend.setEnabled(enabled);
    }
}
