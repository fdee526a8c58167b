/*
 * Holds a Context only to convert dips to pixels; each call to animateShake builds and starts a
 * new ObjectAnimator on the view's translationX.
 */
package com.wellaria.core.view.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import com.wellaria.util.DimenUtils;

/**
 * Small view animations the screens share, such as the shake of a field with a wrong value.
 */
public class Animator {

    private static final long SHAKE_DURATION = 500L;

    private final Context context;

    public Animator(Context context) {
        this.context = context;
    }

    /**
     * Moves the view left and right a few times, with a shrinking swing, and back to its place.
     */
    public void animateShake(View view) {
        // At density 2 the swing is 16 px, giving keyframes 0, 16, -16, 9.6, -9.6, 4.8, -4.8, 0
        // spread evenly over the 500 ms.
        float swing = DimenUtils.dpToPx(context, 8);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                0F, swing, -swing, swing * 0.6F, -swing * 0.6F, swing * 0.3F, -swing * 0.3F, 0F);
        animator.setDuration(SHAKE_DURATION);
        animator.start();
    }
}
