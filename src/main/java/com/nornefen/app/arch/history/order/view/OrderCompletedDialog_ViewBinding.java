/*
 * A ButterKnife binder for the completed-order dialog. The constructor fills the six view fields
 * from the inflated view and resolves the share title string from resources. unbind clears only
 * the view references. findRequiredViewAsType throws when a view is missing or has the wrong type,
 * so the layout must supply every id listed.
 */
package com.nornefen.app.arch.history.order.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.nornefen.app.view.BezelImageView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderCompletedDialog_ViewBinding implements Unbinder {
  private OrderCompletedDialog target;

  public OrderCompletedDialog_ViewBinding(OrderCompletedDialog target, View source) {
    this.target = target;

    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.ivDriverProfile = Utils.findRequiredViewAsType(source, R.id.ivDriverProfile, "field 'ivDriverProfile'", BezelImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);

    // The string is looked up through the source view's context, so it follows that context's
    // resources and locale.
    Context context = source.getContext();
    Resources resources = context.getResources();
    // This fills the @BindString field shareTitle, which shareOrder uses as the title of the share
    // sheet.
    target.shareTitle = resources.getString(R.string.share);
  }

  @Override
  public void unbind() {
    OrderCompletedDialog target = this.target;
    // Calling unbind twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // shareTitle is not reset here; only the view fields are cleared.
    target.rbRating = null;
    target.etComment = null;
    target.tvOrderId = null;
    target.tvDriverName = null;
    target.ivDriverProfile = null;
    target.progressBar = null;
  }
}
