/*
 * Shows a message dialog with an optional drawable above the message, laid out by the dialog_info
 * view. Builder.setIcon stores the resource id in the builder's bundle under KEY_ICON. setUI looks
 * up both the icon and message views in subView. setData later reads both arguments back and hides
 * whichever view has nothing to show, so setUI must have run before it.
 */
package com.wellaria.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.wellaria.base.R;

/**
 * Message dialog with an icon above the message.
 */
public class InfoDialog extends AbstractDialog<InfoDialog.Builder> {

    /**
     * Argument key of the drawable id. getInt yields 0 for a missing key, and setData reads 0 as
     * no icon.
     */
    public static final String KEY_ICON = "key_icon";

    protected ImageView icon;
    protected TextView message;

    /**
     * Without an icon the icon view is hidden; an empty message hides the message view.
     */
    @Override
    protected void setData() {
        super.setData();
        int iconRes = getArguments().getInt(KEY_ICON);
        if (iconRes == 0) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(iconRes);
        }
        String text = getArguments().getString(KEY_MESSAGE);
        message.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        message.setText(text);
    }

    @Override
    protected void setUI(View view) {
        super.setUI(view);
        icon = subView.findViewById(R.id.ivIcon);
        message = subView.findViewById(R.id.tvMessage);
    }

    public static class Builder extends DialogBuilder<InfoDialog, Builder> {

        public Builder(Context context) {
            super(context);
        }

        public Builder(Fragment host) {
            super(host);
        }

        public Builder setIcon(@DrawableRes int icon) {
            // Passing 0 behaves the same as never calling this, since setData treats 0 as no icon.
            bundle.putInt(KEY_ICON, icon);
            return this;
        }

        @Override
        protected int getView() {
            return R.layout.dialog_info;
        }

        @Override
        public InfoDialog build() {
            InfoDialog dialog = new InfoDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
