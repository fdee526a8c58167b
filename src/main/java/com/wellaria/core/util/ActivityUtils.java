/*
 * Static checks on configuration and activity state: screen size, orientation, pane layout, night
 * mode, the running package and connectivity. Each check reads its value fresh from the given
 * context on every call.
 */
package com.wellaria.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.wellaria.core.helper.SystemHelper;

/**
 * What kind of screen an activity runs on: tablet or phone, one pane or two, and whether it is
 * still usable.
 */
public final class ActivityUtils {

    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private ActivityUtils() {
    }

    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp ignores rotation. A 411 dp phone never counts as a tablet, while
        // an 800 dp tablet counts as one in both orientations.
        return context.getResources().getConfiguration().smallestScreenWidthDp
                >= TABLET_SMALLEST_WIDTH_DP;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A list and its detail side by side: a tablet held in landscape.
     */
    public static boolean isDualPane(Context context) {
        return isTablet(context) && isLandscape(context);
    }

    /**
     * Gives the same answer as isDualPane, as does isMultiPane.
     */
    public static boolean isTwoPane(Context context) {
        return isDualPane(context);
    }

    public static boolean isMultiPane(Context context) {
        return isDualPane(context);
    }

    /**
     * A detail screen finishes when its content shows beside the list instead.
     */
    public static boolean shouldFinish(Activity activity) {
        return isDualPane(activity);
    }

    /**
     * Whether the activity is the root of its task, the home screen the others open on top of.
     */
    public static boolean isHomeActivity(Activity activity) {
        return activity != null && activity.isTaskRoot();
    }

    public static boolean isActivityAlive(Activity activity) {
        // A null, finishing or destroyed activity all count as not alive, so UI work on it can be
        // skipped.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isDarkMode(Context context) {
        // Masks uiMode down to its night bits before comparing, because uiMode also holds the
        // device type.
        return (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Whether this is the drivers' app (its package names the driver) rather than the clients'.
     */
    public static boolean isDriver(Context context) {
        // A case-sensitive substring test anywhere in the package name.
        return context.getPackageName().contains("driver");
    }

    public static boolean isNetworkConnected(Context context) {
        // Builds a new SystemHelper on each call.
        return new SystemHelper(context).isNetworkAvailable();
    }
}
