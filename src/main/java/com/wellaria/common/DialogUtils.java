/*
 * Static helpers that show a message either as an AlertDialog with a single OK button or as a
 * Toast. The overload picks the form: a duration argument means a toast.
 */
package com.wellaria.common;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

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

    /**
     * Takes text, while the int form takes a string resource ID. The null click listener still
     * dismisses the dialog on OK, and the returned dialog lets callers close it sooner.
     */
    public static AlertDialog showMessage(Context context, CharSequence message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static AlertDialog show(Context context, int message) {
        return showMessage(context, message);
    }

    /**
     * With a duration (Toast.LENGTH_SHORT or LENGTH_LONG) the message shows as a toast instead.
     */
    public static void showMessage(Context context, int message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showMessage(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Always passes LENGTH_SHORT to the int toast overload.
     */
    public static void showToast(Context context, int message) {
        showMessage(context, message, Toast.LENGTH_SHORT);
    }
}
