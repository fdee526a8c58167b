/*
 * Wraps a Context to query system services: connectivity, location providers and the vibrator. It
 * also opens the store page and forces the locale of given resources. Each check fetches its
 * service through getSystemService and treats a missing service as unavailable instead of failing.
 */
package com.wellaria.core.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Locale;

/**
 * The system services the app asks about: the network, the vibrator, the Play Store and the locale
 * of the app's resources.
 */
public class SystemHelper {

    private final Context context;

    public SystemHelper(Context context) {
        this.context = context;
    }

    /**
     * type.cast passes a null service through as null and throws ClassCastException when the
     * service is not of that type.
     */
    public <T> T getSystemService(String name, Class<T> type) {
        return type.cast(context.getSystemService(name));
    }

    /**
     * True when a network is connected (or connecting).
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager =
                getSystemService(Context.CONNECTIVITY_SERVICE, ConnectivityManager.class);
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Plays the pattern once for a repeat of -1, else repeats from that index.
     */
    /**
     * True when the GPS or the network location provider is on.
     */
    public boolean isLocationEnabled() {
        LocationManager manager =
                getSystemService(Context.LOCATION_SERVICE, LocationManager.class);
        // Either provider is enough; with both off, or with no location service, the result is
        // false.
        return manager != null
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void vibrate(long[] pattern, int repeat) {
        Vibrator vibrator = getSystemService(Context.VIBRATOR_SERVICE, Vibrator.class);
        // Devices without a vibrator, or without the service, return without doing anything.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // From API 26 the waveform goes through VibrationEffect, and older versions use the
        // deprecated pattern overload. The pattern alternates off and on durations in
        // milliseconds, so {0, 200, 100, 200} buzzes twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
        } else {
            vibrator.vibrate(pattern, repeat);
        }
    }

    /**
     * Opens the app's page in the Play Store app, or in the browser when the store is missing.
     */
    public void navigateToGooglePlay(String appId) {
        // NEW_TASK is needed because the context may not be an activity, and starting an activity
        // from a non-activity context without it throws.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appId))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Sets the locale of the given resources (and the default locale), so strings load in the
     * app's language whatever the system's is.
     */
    @SuppressWarnings("deprecation")
    public void setCurrentAppLocale(Resources resources, Locale locale) {
        Locale.setDefault(locale);
        // Works on a copy of the current configuration, then pushes it back with
        // updateConfiguration, the deprecated call that the annotation silences.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
