/*
 * Animates between a shrinked and an expanded height without resizing itself. Each animation frame
 * hands the new height to an OnSizeChangeListener, so the height changes on screen only if that
 * listener applies it. While attached, each layout pass works out how open the view is from its
 * bounds and sets a second view's alpha to match. Only one animation is tracked at a time:
 * starting a new one first strips the previous one's listeners and cancels it.
 */
package com.wellaria.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class ExpandableView extends FrameLayout implements View.OnLayoutChangeListener {

  private static final long PULL_HANDLE_ANIMATION_LENGTH = 250;
  /**
   * Both heights start at 0. setExpanded reads them when it builds an animator, so set them first.
   */
  private int expandedHeight;
  private OnExpandListener onExpandedListener;
  private OnShrinkListener onShrinkListener;
  private OnSizeChangeListener onSizeChangeListener;
  private boolean isExpanded = false;
  private int shrinkedHeight;
  private View viewToFade;
  private ValueAnimator currentAnimator;


  /**
   * A cancel is treated like an end, so the listener still hears the state that was asked for.
   * setExpanded removes these listeners before its own cancel, so a replaced animation reports
   * nothing.
   */
  private final AnimatorListenerAdapter expandAnimationListener = new AnimatorListenerAdapter() {
    @Override public void onAnimationEnd(Animator animation) {
      notifyExpanded();
    }

    @Override public void onAnimationCancel(Animator animation) {
      notifyExpanded();
    }
  };

  private final AnimatorListenerAdapter shrinkAnimationListener = new AnimatorListenerAdapter() {
    @Override public void onAnimationEnd(Animator animation) {
      notifyShrinked();
    }

    @Override public void onAnimationCancel(Animator animation) {
      notifyShrinked();
    }
  };

  public ExpandableView(Context context) {
    this(context, null);
  }

  public ExpandableView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private void expand() {
    // Starts from the current height, so an expand that interrupts a shrink continues from where
    // it stopped.
    ValueAnimator expandValueAnimator = ValueAnimator.ofInt(getHeight(), expandedHeight);
    expandValueAnimator.setDuration(PULL_HANDLE_ANIMATION_LENGTH);
    expandValueAnimator.addUpdateListener(animation -> {
      // The value goes only to the listener. This view's own layout params are not changed here.
      notifySizeChanged((int) animation.getAnimatedValue());
    });

    expandValueAnimator.addListener(expandAnimationListener);
    currentAnimator = expandValueAnimator;
    expandValueAnimator.start();
  }

  private void notifyExpanded() {
    if (onExpandedListener != null) {
      onExpandedListener.onExpanded(this);
    }
  }

  private void notifyShrinked() {
    if (onShrinkListener != null) {
      onShrinkListener.onShrinked(this);
    }
  }

  private void notifySizeChanged(int height) {
    if (onSizeChangeListener != null) {
      onSizeChangeListener.onSizeChanged(this, height);
    }
  }

  private void performFade(int top, int bottom) {
    // Fades the given view according to how far this view is opened.

    if (viewToFade != null) {

      // Percentage of openness, 0 in the shrinked position.
      float openness = (float) ((bottom - shrinkedHeight - top) * 100) / bottom;
      // The alpha is capped at 0.8.
      float alpha = (openness / 100);

      // Example: top 100, bottom 600 and shrinkedHeight 200 give (600 - 200 - 100) * 100 / 600 =
      // 50, so alpha 0.5. A view at or below the shrinked height gets 0.
      if (alpha < 0) {
        alpha = 0.0f;
      } else if (alpha > 0.8) {
        alpha = .8f;
      }

      viewToFade.setAlpha(alpha);
    }
  }

  private void shrink() {
    ValueAnimator shrinkValueAnimator = ValueAnimator.ofInt(getHeight(), shrinkedHeight);
    shrinkValueAnimator.setDuration(PULL_HANDLE_ANIMATION_LENGTH);
    shrinkValueAnimator.addUpdateListener(animation -> {
      notifySizeChanged((int) animation.getAnimatedValue());
    });
    shrinkValueAnimator.addListener(shrinkAnimationListener);
    currentAnimator = shrinkValueAnimator;
    shrinkValueAnimator.start();
  }

  private void toggle() {
    setExpanded(!isExpanded);
  }

  public interface OnSizeChangeListener {
    void onSizeChanged(View view, int height);
  }

  public interface OnExpandListener {
    void onExpanded(View view);
  }

  public interface OnShrinkListener {
    void onShrinked(View view);
  }

  public int getExpandedHeight() {
    return expandedHeight;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with the removal in onDetachedFromWindow, so each attach registers the listener
    // exactly once.
    addOnLayoutChangeListener(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    removeOnLayoutChangeListener(this);
  }

  @Override public void onLayoutChange(View v, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Only this view's own layout changes drive the fade.
    if (v == this) {
      performFade(top, bottom);
    }
  }

  public void setExpanded(boolean expanded) {
    if (currentAnimator != null) {
      // Listeners are removed before cancel, so the cancelled animator can't announce the old
      // state after a new one was requested.
      currentAnimator.removeAllListeners();
      currentAnimator.cancel();
    }
    // The flag flips before the animation runs, so isExpanded reports the target state while
    // animating.
    isExpanded = expanded;
    if (isExpanded) {
      expand();
    } else {
      shrink();
    }
  }

  public void setExpandedHeight(int expandedHeight) {
    this.expandedHeight = expandedHeight;
  }

  public void setOnExpandedListener(OnExpandListener onExpandListener) {
    this.onExpandedListener = onExpandListener;
  }

  public void setOnShrinkListener(OnShrinkListener onShrinkListener) {
    this.onShrinkListener = onShrinkListener;
  }

  public void setOnSizeChangeListener(OnSizeChangeListener onSizeChangeListener) {
    this.onSizeChangeListener = onSizeChangeListener;
  }

  public void setShrinkedHeight(int shrinkedHeight) {
    this.shrinkedHeight = shrinkedHeight;
  }

  /**
   * The rows replace any earlier ones and are stacked top to bottom in one vertical column; once
   * added, the hierarchy holds them strongly.
   */
  public void setViews(List<WeakReference<View>> views) {
    removeAllViews();
    LinearLayout column = new LinearLayout(getContext());
    column.setOrientation(LinearLayout.VERTICAL);
    for (WeakReference<View> reference : views) {
      // References that are already cleared are skipped.
      View view = reference.get();
      if (view != null) {
        // A view that still has another parent would make addView throw, so it is taken out of
        // that parent first.
        if (view.getParent() instanceof ViewGroup) {
          ((ViewGroup) view.getParent()).removeView(view);
        }
        column.addView(view);
      }
    }
    // The column is the only child, because removeAllViews ran first.
    addView(column);
  }

  public void setViewToFade(View backgroundToDim) {
    viewToFade = backgroundToDim;
  }

  public int getShrinkedHeight() {
    return shrinkedHeight;
  }

  public boolean isExpanded() {
    return isExpanded;
  }
}
