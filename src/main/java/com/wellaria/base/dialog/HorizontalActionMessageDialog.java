/*
 * Shows a message dialog whose outer frame comes from the horizontal base layout, while its body
 * is the same dialog_message view that MessageDialog uses. The builder collects the arguments, and
 * build() passes it to a new dialog through setBuilder. setUI then finds the message view inside
 * subView, and setData fills it from the KEY_MESSAGE argument, so setUI must have run before
 * setData.
 */
package com.wellaria.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wellaria.base.R;

/**
 * Message dialog whose two buttons stand side by side instead of stacked.
 */
public class HorizontalActionMessageDialog extends AbstractDialog<HorizontalActionMessageDialog.Builder> {

    protected TextView message;

    @Override
    protected int getLayout() {
        return R.layout.dialog_base_horizontal;
    }

    @Override
    protected void setData() {
        super.setData();
        String text = getArguments().getString(KEY_MESSAGE);
        // TextUtils.isEmpty counts both null and "" as empty, so a builder that set no message
        // leaves the view gone rather than blank.
        message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        message.setText(text);
    }

    @Override
    protected void setUI(View view) {
        super.setUI(view);
        message = subView.findViewById(R.id.tvMessage);
    }

    public static class Builder extends DialogBuilder<HorizontalActionMessageDialog, Builder> {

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
        public HorizontalActionMessageDialog build() {
            HorizontalActionMessageDialog dialog = new HorizontalActionMessageDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
