/*
 * A ButterKnife binder for the ban dialog: the constructor fills the dialog's three view fields
 * from the inflated view, and unbind clears them again.
 */
package com.nornefen.app.arch.history.order.view;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderBanDriverDialog_ViewBinding implements Unbinder {
  private OrderBanDriverDialog target;

  /**
   * findRequiredViewAsType throws if a view with the id is missing or has another type, so the
   * layout must contain all three.
   */
  public OrderBanDriverDialog_ViewBinding(OrderBanDriverDialog target, View source) {
    this.target = target;

    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
    target.tvFleetInfo = Utils.findRequiredViewAsType(source, R.id.tvFleetInfo, "field 'tvFleetInfo'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderBanDriverDialog target = this.target;
    // A second unbind call throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbRating = null;
    target.tvFleetInfo = null;
    target.progressBar = null;
  }
}
