/*
 * A text view whose checked flag, read from the checked XML attribute at construction, is added as
 * state_checked to its drawable state so state-list backgrounds and colors follow it.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellaria.core.R;

/**
 * A simple extension to TextView that implements {@link android.widget.Checkable}.
 */
public class CheckableTextView extends AppCompatTextView implements Checkable {
  private static final int[] CHECKED_STATE_SET = {
      android.R.attr.state_checked
  };

  private boolean isChecked;

  public CheckableTextView(Context context) {
    this(context, null);
  }

  public CheckableTextView(Context context, AttributeSet attrs) {
    // This constructor calls super directly, skipping the constructor below, so the checked XML
    // attribute is read here.
    super(context, attrs, -1);

    final TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.CheckableTextView);

    setChecked(typedArray.getBoolean(R.styleable.CheckableTextView_checked, false));

    typedArray.recycle();
  }

  public CheckableTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Here defStyle is passed both as the default style attribute and as the default style
    // resource.
    final TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.CheckableTextView, defStyle,
            defStyle);

    setChecked(typedArray.getBoolean(R.styleable.CheckableTextView_checked, false));

    typedArray.recycle();
  }

  @Override public boolean isChecked() {
    return isChecked;
  }

  @Override protected int[] onCreateDrawableState(int extraSpace) {
    // Reserves one extra slot for state_checked, which mergeDrawableStates fills only when
    // checked.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (isChecked()) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }

  @Override public void setChecked(boolean isChecked) {
    // Refreshes the drawable state on every call, even when the value is unchanged; this also runs
    // during construction.
    this.isChecked = isChecked;
    refreshDrawableState();
  }

  @Override public void toggle() {
    setChecked(!isChecked());
  }
}
