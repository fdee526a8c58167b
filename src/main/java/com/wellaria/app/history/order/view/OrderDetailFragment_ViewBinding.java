/*
 * Binds the order detail fragment's view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each id under the source view, casts it to the field's
 * declared type and stores it in the fragment. unbind undoes this by nulling every field and
 * dropping the fragment reference. The calls must pair up: one constructor call per inflated
 * layout, then one unbind when that layout is discarded, since a second unbind throws.
 */
package com.wellaria.app.history.order.view;

import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.wellaria.core.view.ExpandableView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment again. Null after unbind marks this binding as
   * spent.
   */
  private OrderDetailFragment target;

  /**
   * source is the root of the inflated layout, and every id below is searched within its subtree.
   * Lookups run one after another, so if one throws, the fields assigned before it stay set and
   * the rest are untouched.
   */
  public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type in the inflated layout throws
    // at bind time instead of leaving a null field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.ivOrderStatus, "field 'ivOrderStatus'", ImageView.class);
    target.vgOrderStatus = Utils.findRequiredViewAsType(source, R.id.vgOrderStatus, "field 'vgOrderStatus'", LinearLayout.class);
    target.tvSubtype = Utils.findRequiredViewAsType(source, R.id.tvSubtype, "field 'tvSubtype'", TextView.class);
    target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tvPassenger, "field 'tvPassenger'", TextView.class);
    target.tvTunnel = Utils.findRequiredViewAsType(source, R.id.tvTunnel, "field 'tvTunnel'", TextView.class);
    // The view is cast to the core ExpandableView type, so the layout must declare that class or a
    // subclass under this id.
    target.vgRoutes = Utils.findRequiredViewAsType(source, R.id.vgRoutes, "field 'vgRoutes'", ExpandableView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'tvClientName'", TextView.class);
    target.tvClientNumber = Utils.findRequiredViewAsType(source, R.id.tvClientNumber, "field 'tvClientNumber'", TextView.class);
    // The id uses a different style from the field name (rb_order_rating vs rbOrderRating). The
    // description string carries the field name for error messages.
    target.rbOrderRating = Utils.findRequiredViewAsType(source, R.id.rb_order_rating, "field 'rbOrderRating'", RatingBar.class);
    target.vgRating = Utils.findRequiredViewAsType(source, R.id.vgRating, "field 'vgRating'", LinearLayout.class);
    target.tvCallClient = Utils.findRequiredViewAsType(source, R.id.tvCallClient, "field 'tvCallClient'", TextView.class);
    // The cast is to the AndroidX SwitchCompat, so a platform Switch under this id fails the type
    // check.
    target.swCalledClient = Utils.findRequiredViewAsType(source, R.id.swCalledClient, "field 'swCalledClient'", SwitchCompat.class);
    target.vgCallClient = Utils.findRequiredViewAsType(source, R.id.vgCallClient, "field 'vgCallClient'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.cardExtras = Utils.findRequiredViewAsType(source, R.id.cardExtras, "field 'cardExtras'", CardView.class);
    target.vgOrderDetails = Utils.findRequiredViewAsType(source, R.id.vgOrderDetails, "field 'vgOrderDetails'", LinearLayout.class);
    target.vgOrderDetailsExpandable = Utils.findRequiredViewAsType(source, R.id.vgOrderDetailsExpandable, "field 'vgOrderDetailsExpandable'", LinearLayout.class);
    target.tvPriceToggle = Utils.findRequiredViewAsType(source, R.id.tvPriceToggle, "field 'tvPriceToggle'", TextView.class);
    target.vgOrderPrice = Utils.findRequiredViewAsType(source, R.id.vgOrderPrice, "field 'vgOrderPrice'", LinearLayout.class);
    target.vgContainer = Utils.findRequiredViewAsType(source, R.id.vgContainer, "field 'vgContainer'", LinearLayout.class);
    // The cast is to NotifyingScrollView from the quick-return library, not the platform
    // ScrollView.
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.svContainer, "field 'svContainer'", NotifyingScrollView.class);
    target.btnPickedUp = Utils.findRequiredViewAsType(source, R.id.btnPickedUp, "field 'btnPickedUp'", Button.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btnComplete, "field 'btnComplete'", Button.class);
    target.vgOrderAction = Utils.findRequiredViewAsType(source, R.id.vgOrderAction, "field 'vgOrderAction'", LinearLayout.class);
    target.vgTunnel = Utils.findRequiredViewAsType(source, R.id.vgTunnel, "field 'vgTunnel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field is
    // cleared.
    OrderDetailFragment target = this.target;
    // A second unbind is rejected. Clearing target first makes any later call fail here instead of
    // nulling fields on a stale fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so after unbind the fragment keeps no reference to the view
    // tree and any later access to these fields throws NullPointerException.
    target.progressBar = null;
    target.tvDate = null;
    target.tvOrderStatus = null;
    target.ivOrderStatus = null;
    target.vgOrderStatus = null;
    target.tvSubtype = null;
    target.tvPassenger = null;
    target.tvTunnel = null;
    target.vgRoutes = null;
    target.tvClientName = null;
    target.tvClientNumber = null;
    target.rbOrderRating = null;
    target.vgRating = null;
    target.tvCallClient = null;
    target.swCalledClient = null;
    target.vgCallClient = null;
    target.tvRemark = null;
    target.cardExtras = null;
    target.vgOrderDetails = null;
    target.vgOrderDetailsExpandable = null;
    target.tvPriceToggle = null;
    target.vgOrderPrice = null;
    target.vgContainer = null;
    target.svContainer = null;
    target.btnPickedUp = null;
    target.btnComplete = null;
    target.vgOrderAction = null;
    // This list must match the constructor's list. A field that is bound but not cleared here
    // would keep its view referenced from the fragment after unbind.
    target.vgTunnel = null;
  }
}
