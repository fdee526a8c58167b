/*
 * Shows a title, a message and buttons, using the dialog_message view as its body. build() passes
 * the builder to a new dialog. setUI finds the message view in subView, and setData later puts the
 * KEY_MESSAGE argument there, so setUI must have run before setData.
 */
package com.wellaria.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wellaria.base.R;

/**
 * Dialog with a title, a message and up to two buttons.
 */
public class MessageDialog extends AbstractDialog<MessageDialog.Builder> {

    protected TextView message;

    /**
     * An empty message hides the message view.
     */
    @Override
    protected void setData() {
        super.setData();
        String text = getArguments().getString(KEY_MESSAGE);
        // For a null message the view is gone, and setText(null) leaves it with empty text.
        message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        message.setText(text);
    }

    @Override
    protected void setUI(View view) {
        super.setUI(view);
        message = subView.findViewById(R.id.tvMessage);
    }

    public static class Builder extends DialogBuilder<MessageDialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Fragment host) {
            super(host);
        }

        @Override
        protected int getView() {
            return R.layout.dialog_message;
        }

        @Override
        public MessageDialog build() {
            MessageDialog dialog = new MessageDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
