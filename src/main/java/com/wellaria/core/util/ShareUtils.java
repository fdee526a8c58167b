/*
 * Builds implicit intents for the dialer, a URI viewer, mail apps and the location settings, and
 * an explicit intent that restarts a screen on a cleared task, then starts them from the given
 * Activity. Most are handed to IntentHelper.startActivitySafely, while calling and sharing are
 * left wholly to IntentHelper. No state is kept, so every call stands alone. createSpeechIntent
 * only builds its intent, so the caller chooses how to launch it, for instance for a result.
 */
package com.wellaria.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import com.wellaria.core.helper.IntentHelper;

/**
 * Hands things to other apps: the dialer, the browser, mail, the share sheet, the settings.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Opens the dialer with the number, for the user to place the call.
     */
    public static void dial(Activity activity, String phoneNumber) {
        // ACTION_DIAL only fills in the dialer, so the user still places the call and the app
        // needs no call permission for it.
        IntentHelper.startActivitySafely(activity,
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Calls the number when the app may place calls, else opens the dialer with it.
     */
    public static void callPhone(Activity activity, String phoneNumber) {
        IntentHelper.launchCallIntent(activity, phoneNumber);
    }

    /**
     * ACTION_VIEW lets the system pick a handler by the URI's scheme, e.g. a browser for an http
     * or https link.
     */
    public static void openUrl(Activity activity, String url) {
        IntentHelper.startActivitySafely(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Same as openUrl, under a second name.
     */
    public static void openLink(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static void openLocationSettings(Activity activity) {
        IntentHelper.startActivitySafely(activity,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the choice to mail apps; the recipient comes from
     * the URI, while a null subject or body is simply left out of the extras.
     */
    public static void sendEmail(Activity activity, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        IntentHelper.startActivitySafely(activity, intent);
    }

    /**
     * share, shareText(activity, text, title) and shareText(activity, text) all end in the same
     * launchShareIntent call, the two-argument form with a null title.
     */
    public static void share(Activity activity, String text, String title) {
        IntentHelper.launchShareIntent(activity, text, title);
    }

    public static void shareText(Activity activity, String text) {
        shareText(activity, text, null);
    }

    public static void shareText(Activity activity, String text, String title) {
        IntentHelper.launchShareIntent(activity, text, title);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the screen on top of a cleared stack, as a fresh start of that screen.
     */
    public static void startActivity(Activity activity, Class<? extends Activity> screen,
            Bundle extras) {
        // NEW_TASK together with CLEAR_TASK finishes every activity already in the task before the
        // screen starts, so Back won't return to the caller.
        Intent intent = new Intent(activity, screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Null extras leave the intent without any.
        if (extras != null) {
            intent.putExtras(extras);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // Nothing to open.
        }
    }

    /**
     * The free-form speech recognizer, prompting with the given text.
     */
    public static Intent createSpeechIntent(Context context, String prompt) {
        // The free-form model suits dictation rather than short search queries; the prompt is text
        // the recognizer shows while listening.
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
    }
}
