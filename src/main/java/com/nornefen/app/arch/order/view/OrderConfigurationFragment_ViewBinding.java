/*
 * Binds the views of a fragment's inflated layout to the fragment's fields, then loads two colors
 * and three pixel sizes from resources. The constructor looks up each id in the given root view
 * and assigns the result straight to the fragment, so creating this object is the binding step. A
 * later single call to unbind sets every view field back to null. It leaves the color and size
 * fields as they are.
 */
package com.nornefen.app.arch.order.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.core.view.AnchorableView;

/**
 * While target is non-null the bindings are live. Unbind uses that same reference to refuse a
 * second call.
 */
public class OrderConfigurationFragment_ViewBinding implements Unbinder {
  private OrderConfigurationFragment target;

  /**
   * The source must be a view whose hierarchy holds every required id. Fields are assigned in
   * order, so a missing required view throws partway through and leaves the earlier fields already
   * set.
   */
  public OrderConfigurationFragment_ViewBinding(OrderConfigurationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted
    // field description is what appears in the exception when the id is absent or the view has
    // another type.
    target.tvPriceToggle = Utils.findRequiredViewAsType(source, R.id.tvPriceToggle, "field 'tvPriceToggle'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.tvNormalRequestsHelp = Utils.findRequiredViewAsType(source, R.id.tvNormalRequestsHelp, "field 'tvNormalRequestsHelp'", TextView.class);
    target.tvTunnel = Utils.findRequiredViewAsType(source, R.id.tvTunnel, "field 'tvTunnel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.vgRoutes = Utils.findRequiredViewAsType(source, R.id.vgRoutes, "field 'vgRoutes'", LinearLayout.class);
    target.vgRemarks = Utils.findRequiredViewAsType(source, R.id.vgRemarks, "field 'vgRemarks'", ViewGroup.class);
    target.vgOrderPlacingBtns = Utils.findRequiredViewAsType(source, R.id.vgOrderPlacingBtns, "field 'vgOrderPlacingBtns'", ViewGroup.class);
    target.vgAddonAdvance = Utils.findRequiredViewAsType(source, R.id.vgAddonAdvance, "field 'vgAddonAdvance'", ViewGroup.class);
    target.vgPricing = Utils.findRequiredViewAsType(source, R.id.vgPricing, "field 'vgPricing'", ViewGroup.class);
    target.vgPricingAll = Utils.findRequiredViewAsType(source, R.id.vgPricingAll, "field 'vgPricingAll'", ViewGroup.class);
    target.vgAddOns = Utils.findRequiredViewAsType(source, R.id.vgAddOns, "field 'vgAddOns'", ViewGroup.class);
    target.vgServiceIndicatorRight = Utils.findRequiredViewAsType(source, R.id.vgServiceIndicatorRight, "field 'vgServiceIndicatorRight'", ViewGroup.class);
    target.vgServiceIndicatorLeft = Utils.findRequiredViewAsType(source, R.id.vgServiceIndicatorLeft, "field 'vgServiceIndicatorLeft'", ViewGroup.class);
    target.vgBasicPrice = Utils.findRequiredViewAsType(source, R.id.vgBasicPrice, "field 'vgBasicPrice'", ViewGroup.class);
    target.hsvNormalRequest = Utils.findRequiredViewAsType(source, R.id.hsvNormalRequest, "field 'hsvNormalRequest'", HorizontalScrollView.class);
    target.vgContainer = Utils.findRequiredViewAsType(source, R.id.vgContainer, "field 'vgContainer'", ScrollView.class);
    target.avNormalRequests = Utils.findRequiredViewAsType(source, R.id.avNormalRequests, "field 'avNormalRequests'", AnchorableView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", AutoCompleteTextView.class);
    // No class is passed to these lookups, so no cast is checked here. Each field only has to
    // accept what findRequiredView returns.
    target.cardAddon = Utils.findRequiredView(source, R.id.cardAddon, "field 'cardAddon'");
    target.cardDate = Utils.findRequiredView(source, R.id.cardDate, "field 'cardDate'");
    target.cardBtnAddon = Utils.findRequiredView(source, R.id.cardBtnAddon, "field 'cardBtnAddon'");
    target.cardBtnTunnel = Utils.findRequiredView(source, R.id.cardBtnTunnel, "field 'cardBtnTunnel'");
    target.ivClearRemarks = Utils.findRequiredView(source, R.id.ivClearRemarks, "field 'ivClearRemarks'");
    target.ivVoiceRemarks = Utils.findRequiredView(source, R.id.ivVoiceRemarks, "field 'ivVoiceRemarks'");
    target.ivTunnelAdd = Utils.findRequiredView(source, R.id.ivTunnelAdd, "field 'ivTunnelAdd'");
    target.pbCalculating = Utils.findRequiredView(source, R.id.pbCalculating, "field 'pbCalculating'");
    target.btnAdvance = Utils.findRequiredView(source, R.id.btnAdvance, "field 'btnAdvance'");
    target.btnImmediate = Utils.findRequiredView(source, R.id.btnImmediate, "field 'btnImmediate'");
    target.btnVoiceRouteInput = Utils.findRequiredViewAsType(source, R.id.btnVoiceRouteInput, "field 'btnVoiceRouteInput'", Button.class);
    // This is the only optional lookup in the constructor, so cardAdvance is null when the layout
    // has no such id. Code that uses it must check for null.
    target.cardAdvance = Utils.findOptionalViewAsType(source, R.id.cardAdvance, "field 'cardAdvance'", CardView.class);
    target.rgNormalRequestOptions = Utils.findRequiredViewAsType(source, R.id.rgNormalRequestOptions, "field 'rgNormalRequestOptions'", RadioGroup.class);
    target.rgNormalRequestSubOptions = Utils.findRequiredViewAsType(source, R.id.rgNormalRequestSubOptions, "field 'rgNormalRequestSubOptions'", RadioGroup.class);
    // Colors and sizes are resolved through the source view's context, so they follow that
    // context's theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves a color resource id to a color int. The fields receive resolved colors, not
    // resource ids.
    target.textColorBlack = ContextCompat.getColor(context, R.color.color_black);
    target.textColorInfo = ContextCompat.getColor(context, R.color.color_gray_disabled);
    // getDimensionPixelSize converts the dimension to whole pixels. For example, a value of 48dp
    // at density 2.0 gives 96.
    target.iconSize = res.getDimensionPixelSize(R.dimen.item_height);
    target.iconMargin = res.getDimensionPixelSize(R.dimen.item_margin_medium);
    target.iconPadding = res.getDimensionPixelSize(R.dimen.card_padding_small);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the views can still be
    // nulled below.
    OrderConfigurationFragment target = this.target;
    // Calling unbind a second time lands here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the view fields marks the binder as spent.
    this.target = null;

    // Nulling the view fields drops the fragment's references to the old view hierarchy. The
    // fragment can then outlive its views without keeping them in memory. The color and size
    // fields are plain values and are not reset.
    target.tvPriceToggle = null;
    target.tvTotalPrice = null;
    target.tvPrice = null;
    target.tvCoupon = null;
    target.tvNormalRequestsHelp = null;
    target.tvTunnel = null;
    target.tvDate = null;
    target.vgRoutes = null;
    target.vgRemarks = null;
    target.vgOrderPlacingBtns = null;
    target.vgAddonAdvance = null;
    target.vgPricing = null;
    target.vgPricingAll = null;
    target.vgAddOns = null;
    target.vgServiceIndicatorRight = null;
    target.vgServiceIndicatorLeft = null;
    target.vgBasicPrice = null;
    target.hsvNormalRequest = null;
    target.vgContainer = null;
    target.avNormalRequests = null;
    target.tvRemarks = null;
    target.cardAddon = null;
    target.cardDate = null;
    target.cardBtnAddon = null;
    target.cardBtnTunnel = null;
    target.ivClearRemarks = null;
    target.ivVoiceRemarks = null;
    target.ivTunnelAdd = null;
    target.pbCalculating = null;
    target.btnAdvance = null;
    target.btnImmediate = null;
    target.btnVoiceRouteInput = null;
    // cardAdvance is cleared like the rest, even when the optional lookup found nothing.
    target.cardAdvance = null;
    target.rgNormalRequestOptions = null;
    target.rgNormalRequestSubOptions = null;
  }
}
