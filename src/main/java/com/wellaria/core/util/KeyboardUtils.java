/*
 * Static helpers around the soft keyboard and short view animations, all sharing one 250 ms
 * duration. focusView and requestFocus combine focus, the keyboard and a blink. expand and
 * collapse resize a view frame by frame through runResize. The overlay and content pairs fade or
 * slide views in and out.
 */
package com.wellaria.core.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;

import com.wellaria.core.helper.SystemHelper;

/**
 * The soft keyboard, and the small show/hide animations of the forms that use it.
 */
public final class KeyboardUtils {

    private static final long DURATION = 250L;

    private KeyboardUtils() {
    }

    public static void showKeyboard(Activity activity, View view) {
        // Focus comes first because the input method shows for the focused view; SHOW_IMPLICIT
        // lets the system decline the request.
        view.requestFocus();
        InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Brings the user to a field to fix: focus, keyboard and a highlight.
     */
    public static void focusView(Activity activity, View view) {
        showKeyboard(activity, view);
        highlightView(activity, view);
    }

    /**
     * Brings the user to a choice to make (no typing): focus without the keyboard, and a
     * highlight.
     */
    public static void requestFocus(Activity activity, View view) {
        hideKeyboard(activity, view);
        // Views such as buttons cannot take focus in touch mode by default, so without this line
        // requestFocus would fail for them.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        highlightView(activity, view);
    }

    /**
     * Blinks the view once to draw the eye to it.
     */
    public static void highlightView(Activity activity, View view) {
        // Fades to 30% and back: REVERSE with one repeat gives two 250 ms passes, 500 ms in all.
        AlphaAnimation blink = new AlphaAnimation(1F, 0.3F);
        blink.setDuration(DURATION);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(1);
        view.startAnimation(blink);
    }

    public static void animateIn(View view) {
        view.setAlpha(0F);
        // Clearing the listener drops any listener set by an earlier animation on the view's
        // shared animator.
        view.animate().alpha(1F).setDuration(DURATION).setListener(null);
    }

    public static void fadeIn(View view, Interpolator interpolator,
            Animator.AnimatorListener listener) {
        // The view is made visible first, then always animated from 0 whatever its current alpha.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0F, 1F);
        animator.setInterpolator(interpolator);
        animator.setDuration(DURATION);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * Grows the view from nothing to its measured height and shows it.
     */
    public static void expand(final View view, Interpolator interpolator,
            Animation.AnimationListener listener) {
        // Measures at the parent's exact width with unbounded height to learn the full content
        // height. If the parent has not been laid out, its width is 0 and the view is measured at
        // that width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(),
                View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        final int targetHeight = view.getMeasuredHeight();
        // Height is set to 0 before the view becomes visible, so it does not flash at full size.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float time, Transformation t) {
                // Example: a target of 200 px at time 0.5 gives 100. At the end the height becomes
                // WRAP_CONTENT, so later content changes resize the view.
                view.getLayoutParams().height = time == 1F
                        ? android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * time);
                view.requestLayout();
            }
        };
        runResize(view, animation, interpolator, listener);
    }

    /**
     * Shrinks the view to nothing and hides it.
     */
    public static void collapse(final View view, Interpolator interpolator,
            Animation.AnimationListener listener) {
        // Starts from the last measured height, so the view needs to have been measured already.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float time, Transformation t) {
                // At the end the view is hidden rather than sized to 0. Example: 200 px at time
                // 0.25 gives 200 - 50 = 150.
                if (time == 1F) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * time);
                    view.requestLayout();
                }
            }
        };
        runResize(view, animation, interpolator, listener);
    }

    private static void runResize(View view, Animation animation, Interpolator interpolator,
            Animation.AnimationListener listener) {
        animation.setInterpolator(interpolator);
        animation.setDuration(DURATION);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    public static void showOverlay(View overlay) {
        // A null interpolator makes the ObjectAnimator run linearly.
        fadeIn(overlay, null, null);
    }

    public static void hideOverlay(final View overlay) {
        // Alpha returns to 1 after hiding, so a later plain setVisibility(VISIBLE) shows the
        // overlay fully.
        overlay.animate().alpha(0F).setDuration(DURATION).withEndAction(() -> {
            overlay.setVisibility(View.GONE);
            overlay.setAlpha(1F);
        });
    }

    /**
     * Slides the overlay's content down from above its place.
     */
    public static void showContent(View content) {
        content.setVisibility(View.VISIBLE);
        // Starts one full height above its place; a view not yet laid out has height 0 and appears
        // without sliding.
        content.setTranslationY(-content.getHeight());
        content.animate().translationY(0F).setDuration(DURATION).setListener(null);
    }

    public static void hideContent(View content) {
        // Slides up by the view's height but leaves its visibility unchanged.
        content.animate().translationY(-content.getHeight()).setDuration(DURATION)
                .setListener(null);
    }

    public static boolean isNetworkAvailable(Context context) {
        return new SystemHelper(context).isNetworkAvailable();
    }
}
