package com.wellaria.common;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Plain dialogs shown from screens.
 */
public class DialogUtils {

    /**
     * Shows a message with a single OK button that closes it.
     */
    public static AlertDialog showMessage(Context context, int message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
