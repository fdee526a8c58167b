/*
 * A LinearLayout that toggles its checked state on each click, adds state_checked to its drawable
 * state, pushes the new state to its Checkable direct children and notifies an optional listener.
 * Any change first unchecks every other Checkable child of the same parent, giving radio-like
 * behavior among siblings.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A simple extension to LinearLayout that implements {@link android.widget.Checkable}.
 */
public class CheckableLinearLayout extends LinearLayout
    implements Checkable, View.OnClickListener {

  protected static final int[] CHECKED_STATE_SET = {
      android.R.attr.state_checked
  };

  protected boolean isChecked = false;

  protected OnCheckedChangeListener mOnCheckedChangeListener;

  public CheckableLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // The view is its own click listener; a later setOnClickListener call replaces it and stops
    // click toggling.
    setOnClickListener(this);
  }

  private void clearSiblings() {
    final ViewParent parent = getParent();
    if (parent instanceof ViewGroup) {
      final ViewGroup viewGroup = (ViewGroup) parent;
      final int childCount = viewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
        final View view = viewGroup.getChildAt(i);
        if (view instanceof Checkable && view != this) {
          ((Checkable) view).setChecked(false);
        }
      }
    }
  }

  private void notifyCheckedChange(boolean isChecked) {
    if (mOnCheckedChangeListener != null) {
      mOnCheckedChangeListener.onCheckedChanged(this, isChecked);
    }
  }

  @Override public boolean isChecked() {
    return isChecked;
  }

  @Override public void onClick(View v) {
    toggle();
  }

  @Override public int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is reserved so mergeDrawableStates has room for state_checked.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (isChecked()) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }

  @Override public void setChecked(boolean checked) {
    // Only a real change does anything. Siblings are cleared before isChecked is updated, so a
    // checked sibling CheckableLinearLayout, which in turn clears its own siblings, calls back
    // into this view while it still holds the old value and returns with no change.
    if (checked != isChecked) {

      // uncheck the checkable siblings on every state change
      clearSiblings();

      isChecked = checked;
      refreshDrawableState();

      setChildChecked(checked);

      // The listener fires last, after the drawable state and the children are updated.
      notifyCheckedChange(checked);
    }
  }

  public void setChildChecked(boolean checked) {
    final int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = getChildAt(i);
      if (view instanceof Checkable) {
        ((Checkable) view).setChecked(checked);
      }
    }
  }

  public void setOnCheckedChangeListener(
      OnCheckedChangeListener onCheckedChangeListener) {
    this.mOnCheckedChangeListener = onCheckedChangeListener;
  }

  @Override public void toggle() {
    setChecked(!isChecked);
  }

  /**
   * Using when clicking into checkable container to check or uncheck.
   */
  public interface OnCheckedChangeListener {
    void onCheckedChanged(CheckableLinearLayout layout, boolean isChecked);
  }
}
