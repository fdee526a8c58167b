/*
 * Abstract data-binding base for a layout with one TextView and three bindable variables (click
 * listener, count, text); a concrete subclass implements each setter, storing the value in its
 * protected field and applying it to the view.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
  public final TextView textView;

  protected View.OnClickListener mClickListener;

  protected Integer mCount;

  protected String mText;

  protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setCount(Integer count);

  public abstract void setText(String text);
}
