/*
 * Abstract data-binding base for one selectable row in a list of reasons: a CheckableTextView
 * inside a LinearLayout, bound to the row's Reason and to the Reason currently selected, with the
 * setters left to a subclass.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.wellaria.base.cache.Reason;
import com.wellaria.core.view.CheckableTextView;

public abstract class ReasonItemBinding extends ViewDataBinding {
  public final CheckableTextView checkableView;

  public final LinearLayout container;

  protected Reason mReason;

  protected Reason mSelectedReason;

  protected ReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableTextView checkableView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableView = checkableView;
    this.container = container;
  }

  public abstract void setReason(Reason reason);

  public abstract void setSelectedReason(Reason selectedReason);
}
