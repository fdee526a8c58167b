/*
 * Static helpers that turn dp values and theme dimension attributes into pixels through the
 * context's display metrics, and that find a view's centre point.
 */
package com.wellaria.util;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;

/**
 * Conversions between density-independent sizes and pixels, and view positions.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * Rounds to the nearest pixel, so 1dp never comes out as 0px on a low-density screen.
     */
    public static int dpToPx(Context context, int dp) {
        // Example: 1dp at density 0.75 gives 0.75px, which rounds up to 1 instead of being cut to
        // 0.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Reads a dimension attribute of the current theme in pixels; 0 when the theme lacks it.
     */
    public static float getDimension(Context context, int attr) {
        TypedValue value = new TypedValue();
        // The final true resolves references, so an attribute that points at a dimen resource
        // yields that resource's value.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0F;
        }
        return value.getDimension(context.getResources().getDisplayMetrics());
    }

    /**
     * The centre of the view in window coordinates (inWindow) or screen coordinates; null for no
     * view.
     */
    public static Point getViewCenter(View view, boolean inWindow) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        if (inWindow) {
            view.getLocationInWindow(location);
        } else {
            view.getLocationOnScreen(location);
        }
        // Integer halves: a view 101px wide at x 10 has its centre at x 60.
        return new Point(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
    }
}
