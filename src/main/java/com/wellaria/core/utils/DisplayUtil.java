/*
 * Converts dips to pixels through DimenUtils and reports where a view sits in its window,
 * optionally moved to its centre.
 */
package com.wellaria.core.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.wellaria.util.DimenUtils;

/**
 * Pixel sizes and view positions for the library's views.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int getPixelFromDip(Context context, int dip) {
        return DimenUtils.dpToPx(context, dip);
    }

    /**
     * The view's top-left corner in window coordinates, or its centre when centered is true.
     */
    public static Point getViewPositionInWindow(View view, boolean centered) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        if (centered) {
            // Integer division halves the size; e.g. a view at (10, 20) sized 101 by 50 gives (60,
            // 45). Before layout, width and height are 0 and the centre equals the corner.
            return new Point(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
        }
        return new Point(location[0], location[1]);
    }
}
