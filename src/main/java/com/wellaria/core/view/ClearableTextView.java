/*
 * A text view with a clear icon in its right compound drawable slot, shown whenever its text is
 * non-empty regardless of focus; releasing a touch over the icon empties the text, consumes the
 * event and notifies an optional listener. Both the text watcher and the setText override keep the
 * icon in step with the text.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.wellaria.core.R;
import com.wellaria.core.view.utils.SimpleTextWatcher;

/**
 * A simple extension to TextView that draws a clear button
 * for text content to be set to empty.
 */
public class ClearableTextView extends AppCompatTextView {
  private OnClearListener onClearListener;
  private Drawable clearIcon;

  private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      super.onTextChanged(s, start, before, count);

      setClearIconVisible(s.length() > 0);
    }
  };

  public ClearableTextView(Context context) {
    this(context, null);
  }

  public ClearableTextView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ClearableTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    init();
  }

  private boolean isCleared(MotionEvent event) {
    final Drawable drawable = getCompoundDrawables()[2];

    // Example: width 300, right padding 8 and a 24 px icon give a hit for a release at any x from
    // 268 on.
    return drawable != null && event.getAction() == MotionEvent.ACTION_UP
        && event.getX() >= (getWidth() - getPaddingRight()
        - drawable.getIntrinsicWidth());
  }

  private void notifyCleared() {
    if (onClearListener != null) {
      onClearListener.onCleared(this);
    }
  }

  protected void init() {
    clearIcon = getCompoundDrawables()[2] == null ? ContextCompat.getDrawable(getContext(),
        R.drawable.ic_icon_clear) : getCompoundDrawables()[2];
    // Bounds must be set because setCompoundDrawables draws with the bounds the drawable already
    // has.
    clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
        clearIcon.getIntrinsicHeight());

    setFocusable(true);

    setClearIconVisible(false);

    addTextChangedListener(textWatcher);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (isCleared(event)) {
      setText("");
      notifyCleared();

      // Returning true keeps the release from reaching the base touch handling.
      return true;
    }

    return super.onTouchEvent(event);
  }

  protected void setClearIconVisible(boolean visible) {
    setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
        visible ? clearIcon : null, getCompoundDrawables()[3]);
  }

  public void setOnClearListener(OnClearListener onClearListener) {
    this.onClearListener = onClearListener;
  }

  @Override public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);

    // TextView's constructor can call this before init has run, while clearIcon is still null, in
    // which case the right slot is simply set to null.
    setClearIconVisible(text != null && text.length() > 0);
  }

  public interface OnClearListener {
    void onCleared(TextView textView);
  }
}
