/*
 * Binds OrderRateClientDialog's rating bar, comment field and progress bar from the given view,
 * which setUI passes as the dialog's custom subView, and reads the share title string. unbind
 * clears the three view fields and throws if called a second time.
 */
package com.wellaria.app.history.order.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderRateClientDialog_ViewBinding implements Unbinder {
  private OrderRateClientDialog target;

  public OrderRateClientDialog_ViewBinding(OrderRateClientDialog target, View source) {
    this.target = target;

    // Each lookup is required, so the dialog layout must contain all three ids with matching
    // types.
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.shareTitle = res.getString(R.string.share);
  }

  @Override
  public void unbind() {
    OrderRateClientDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // shareTitle is left in place; only view references are cleared.
    target.rbRating = null;
    target.etComment = null;
    target.progressBar = null;
  }
}
