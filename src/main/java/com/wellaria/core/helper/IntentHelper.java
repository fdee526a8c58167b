/*
 * Static launchers that build intents for calling, sharing and moving between screens. Most of
 * them go through startActivitySafely, so a missing handler yields false instead of a crash.
 */
package com.wellaria.core.helper;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

/**
 * Starts the activities of other apps (dialer, share sheet) and the app's own, without crashing
 * when nothing handles the intent.
 */
public final class IntentHelper {

    private IntentHelper() {
    }

    /**
     * Starts the intent; false when no activity handles it.
     */
    public static boolean startActivitySafely(Activity activity, Intent intent) {
        // Only a missing handler is caught; other exceptions, such as SecurityException, still
        // propagate.
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the next screen and closes this one, so back does not return to it.
     */
    public static void finishStartActivity(Activity activity, Intent intent) {
        // The activity is started before this one finishes. If no activity handles the intent, the
        // exception propagates and finish is not reached.
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Calls the number when the app may place calls, else opens the dialer with it.
     */
    public static boolean launchCallIntent(Activity activity, String phoneNumber) {
        // Permission is checked on every call. ACTION_CALL places the call at once and needs
        // CALL_PHONE, while ACTION_DIAL only fills in the dialer. Example: "555" becomes the URI
        // tel:555.
        boolean canCall = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNumber));
        return startActivitySafely(activity, intent);
    }

    /**
     * Offers the text to the apps that share plain text, under the chooser's title.
     */
    public static boolean launchShareIntent(Activity activity, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker every time, titled with title, even when the user has set
        // a default app.
        return startActivitySafely(activity, Intent.createChooser(intent, title));
    }
}
