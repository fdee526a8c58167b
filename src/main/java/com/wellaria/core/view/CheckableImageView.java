/*
 * An image view that keeps a checked flag and reports it to an optional listener, leaving any
 * change of image to that listener; it adds no state_checked to the drawable state.
 */
package com.wellaria.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckableImageView extends AppCompatImageView implements Checkable {

  private boolean isChecked;

  private OnUpdateImageListener onUpdateImageListener;

  public CheckableImageView(Context context) {
    super(context, null);
  }

  public CheckableImageView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public CheckableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void updateImage(boolean isChecked) {
    if (onUpdateImageListener != null) onUpdateImageListener.onUpdateImage(isChecked);
  }

  /**
   * The listener is called on every drawable state change, such as press or focus, as well as from
   * setChecked, so it can receive the same value repeatedly.
   */
  @Override protected void drawableStateChanged() {
    updateImage(isChecked());
    super.drawableStateChanged();
  }

  @Override public boolean isChecked() {
    return isChecked;
  }

  @Override public void setChecked(boolean checked) {
    this.isChecked = checked;
    updateImage(isChecked);
  }

  public void setOnUpdateImageListener(OnUpdateImageListener listener) {
    this.onUpdateImageListener = listener;
  }

  @Override public void toggle() {
    setChecked(!isChecked());
  }

  public interface OnUpdateImageListener {
    void onUpdateImage(boolean isChecked);
  }
}
