/*
 * Static helpers that set visibility, enabled state or alpha on any number of views, skipping null
 * entries. They also scroll a ScrollView or NestedScrollView to its bottom on a later turn of the
 * message queue.
 */
package com.wellaria.util;

import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * Shows, hides, enables and dims groups of views, and scrolls containers.
 */
public final class ViewUtils {

    /**
     * Alpha of a dimmed view; setDimmed(false) returns it to 1, fully opaque.
     */
    private static final float DIMMED_ALPHA = 0.4F;

    private ViewUtils() {
    }

    public static void show(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void hide(View... views) {
        // GONE rather than INVISIBLE, so hidden views give up their layout space.
        setVisibility(View.GONE, views);
    }

    /**
     * Array form of hide for callers that hold a View[]; the result is the same.
     */
    public static void hideViews(View[] views) {
        hide(views);
    }

    public static void enableViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(true);
            }
        }
    }

    public static void disableViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(false);
            }
        }
    }

    public static void setDimmed(View view, boolean dimmed) {
        // Needs a non-null view; unlike the other helpers, this one has no null check.
        view.setAlpha(dimmed ? DIMMED_ALPHA : 1F);
    }

    /**
     * Scrolls the container to its end once laid out, so rows just shown at the bottom come into
     * view.
     */
    public static void scrollToView(final View container) {
        // Posting waits for the container's pending layout, so the new end position is known.
        // Containers of other types are left alone.
        container.post(() -> {
            if (container instanceof ScrollView) {
                ((ScrollView) container).fullScroll(View.FOCUS_DOWN);
            } else if (container instanceof NestedScrollView) {
                ((NestedScrollView) container).fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public static void scrollTo(View container) {
        scrollToView(container);
    }

    private static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
