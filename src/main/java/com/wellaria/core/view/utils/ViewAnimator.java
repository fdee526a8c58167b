/*
 * Wraps one View and applies each state change to it at once. Each setter returns the same wrapper
 * so the calls chain, and animate() ends the chain with the view's own ViewPropertyAnimator.
 */
package com.wellaria.core.view.utils;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Sets a view's starting state (after cancelling what it is running) before handing out its
 * property animator, in one chain.
 */
public class ViewAnimator {

    private final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public ViewAnimator cancel() {
        // Cancel before setting the start values, or a running animation's later frames would
        // overwrite them.
        view.animate().cancel();
        return this;
    }

    public ViewAnimator setVisibility(int visibility) {
        view.setVisibility(visibility);
        return this;
    }

    public ViewAnimator setAlpha(float alpha) {
        view.setAlpha(alpha);
        return this;
    }

    public ViewAnimator setTranslationY(float translationY) {
        view.setTranslationY(translationY);
        return this;
    }

    /**
     * The view's animator with no listener left from an earlier animation.
     */
    public ViewPropertyAnimator animate() {
        return view.animate().setListener(null);
    }
}
