/*
 * Changes only touch interception: ScrollView still decides when a gesture becomes a scroll, and
 * hiding the keyboard is a side effect of that decision. Touches that reach child views, such as
 * taps on a text field, leave the keyboard alone.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

/**
 * A ScrollView that hides the soft keyboard when the user starts scrolling it.
 */
public class KeyboardDismissingScrollView extends ScrollView {

    public KeyboardDismissingScrollView(Context context) {
        super(context);
    }

    public KeyboardDismissingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardDismissingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // super returns true once ScrollView takes over a drag past the touch slop, which is the
        // only moment the keyboard is hidden.
        boolean scrolling = super.onInterceptTouchEvent(event);
        if (scrolling) {
            InputMethodManager manager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                // The window token of this view identifies the window whose keyboard is closed;
                // the null check covers a missing service.
                manager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        return scrolling;
    }
}
