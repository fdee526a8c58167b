/*
 * An edit text that shows a clear icon in its right compound drawable slot only while it has focus
 * and non-empty text, and empties itself when a touch is released over that icon. A text watcher
 * and the view's own focus listener keep the icon in step with text and focus, and an optional
 * listener is told after each clear.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.wellaria.core.R;
import com.wellaria.core.view.utils.SimpleTextWatcher;

/**
 * A simple extension to EditText that draws a clear button
 * for text content to be set to empty.
 */
public class ClearableEditText extends AppCompatEditText
    implements View.OnFocusChangeListener {
  private boolean shouldSelectEndOnFocus = false;
  private ClearableTextView.OnClearListener onClearListener;

  private Drawable clearIcon;

  private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      super.onTextChanged(s, start, before, count);

      setClearIconVisible(s.length() > 0);
    }
  };

  public ClearableEditText(Context context) {
    this(context, null);
  }

  public ClearableEditText(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.editTextStyle);
  }

  public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // Index 2 is the right drawable; an icon set there in XML is reused, otherwise a default is
    // loaded. Bounds are set because setCompoundDrawables, unlike the intrinsic-bounds variant,
    // draws with the bounds the drawable already has.
    clearIcon = getCompoundDrawables()[2] == null ? ContextCompat.getDrawable(getContext(),
        R.drawable.ic_icon_clear) : getCompoundDrawables()[2];
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
        clearIcon.getIntrinsicHeight());

    if (attrs != null) {
      final TypedArray typedArray = context.obtainStyledAttributes(attrs,
          R.styleable.ClearableEditText);

      shouldSelectEndOnFocus = typedArray.getBoolean(
          R.styleable.ClearableEditText_selectEndOnFocus, false);
    }

    setFocusable(true);
    setFocusableInTouchMode(true);

    setClearIconVisible(false);

    // The view is its own focus listener; an outside setOnFocusChangeListener call would replace
    // it and stop focus-driven icon updates.
    setOnFocusChangeListener(this);
    addTextChangedListener(textWatcher);
  }

  private boolean isCleared(MotionEvent event) {
    final Drawable drawable = getCompoundDrawables()[2];
    // Only the horizontal position of the release is checked. Example: width 400, right padding 16
    // and a 48 px icon give a hit for any x from 336 on.
    return drawable != null && event.getAction() == MotionEvent.ACTION_UP
        && event.getX() >= (getWidth() - getPaddingRight()
        - drawable.getIntrinsicWidth());
  }

  private void notifyCleared() {
    if (onClearListener != null) {
      onClearListener.onCleared(this);
    }
  }

  @Override public void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      setClearIconVisible(getText().length() > 0);

      if (shouldSelectEndOnFocus) {
        setSelection(getText().length());
      }
    } else {
      setClearIconVisible(false);
    }
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (isCleared(event)) {
      // Emptying the text fires the watcher, which hides the icon; the event is still passed to
      // the superclass afterwards.
      setText("");
      notifyCleared();
    }

    return super.onTouchEvent(event);
  }

  protected void setClearIconVisible(boolean visible) {
    setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
        visible && hasFocus() ? clearIcon : null, getCompoundDrawables()[3]);
  }

  public void setOnClearListener(ClearableTextView.OnClearListener onClearListener) {
    this.onClearListener = onClearListener;
  }
}
