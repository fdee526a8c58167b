/*
 * Declares a binding over four text views (caption, subtitle, title and value) plus two bindable
 * models held in protected fields, an OrderHelpBottomSheetDialog and an OrderHelpViewModel. The
 * constructor stores the views once, and the abstract setters leave storing and rebinding to
 * subclasses.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.app.viewmodel.OrderHelpBottomSheetDialog;
import com.wellaria.app.viewmodel.OrderHelpViewModel;

public abstract class SummaryTextBinding extends ViewDataBinding {
  public final TextView captionView;

  public final TextView subtitleView;

  protected OrderHelpBottomSheetDialog mPrimaryModel;

  public final TextView titleView;

  public final TextView valueView;

  protected OrderHelpViewModel mSecondaryModel;

  protected SummaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionView, TextView subtitleView, TextView titleView, TextView valueView ) {
    super( _bindingComponent, _root, _localFieldCount );
    this.captionView = captionView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  /**
   * Each model has its own setter, so either one can be assigned without the other.
   */
  public abstract void setPrimaryModel(OrderHelpBottomSheetDialog primaryModel);

  public abstract void setSecondaryModel(OrderHelpViewModel secondaryModel);
}
