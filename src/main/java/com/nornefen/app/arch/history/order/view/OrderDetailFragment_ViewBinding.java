/*
 * Connects each view field of OrderDetailFragment to its view in an inflated layout, and later
 * clears those links. ButterKnife.bind finds this class by the target's class name and calls the
 * constructor with the fragment and the root view. The constructor looks up thirty-eight views by
 * id and stores each one straight into a fragment field. The instance keeps only the fragment as
 * state, so unbind can null those same fields once; a second unbind fails.
 */
package com.nornefen.app.arch.history.order.view;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.nornefen.app.view.BezelImageView;
import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.wellaria.core.view.ExpandableView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Holds no views itself: every lookup result lives in the fragment, so the fragment's fields must
 * be visible within the package for these assignments to compile.
 */
public class OrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private OrderDetailFragment target;

    /**
     * source must be a root that contains every id below. A missing id, or a view of a different
     * type, makes findRequiredViewAsType throw IllegalStateException naming the field from the
     * description string. Construction then stops at the first bad view: fields before it are
     * already assigned and fields after it stay unset.
     */
    public OrderDetailFragment_ViewBinding(OrderDetailFragment target, View source) {
        this.target = target;

        // Each call finds the view by id and casts it to the given class. The quoted text is used
        // only in the error message, so it should name the field being filled.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
        // App and library view classes are looked up the same way. The view in the layout must be
        // an instance of the class passed here, or the type check fails.
        target.ivDriverProfile = Utils.findRequiredViewAsType(source, R.id.ivDriverProfile, "field 'ivDriverProfile'", BezelImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
        target.tvDriverPlate = Utils.findRequiredViewAsType(source, R.id.tvDriverPlate, "field 'tvDriverPlate'", TextView.class);
        target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
        target.fabDriverCall = Utils.findRequiredViewAsType(source, R.id.fabDriverCall, "field 'fabDriverCall'", FloatingActionButton.class);
        target.tvDriverRate = Utils.findRequiredViewAsType(source, R.id.tvDriverRate, "field 'tvDriverRate'", TextView.class);
        target.tvManageFleet = Utils.findRequiredViewAsType(source, R.id.tvManageFleet, "field 'tvManageFleet'", TextView.class);
        target.cardDriverInfo = Utils.findRequiredViewAsType(source, R.id.cardDriverInfo, "field 'cardDriverInfo'", CardView.class);
        target.vgRoutes = Utils.findRequiredViewAsType(source, R.id.vgRoutes, "field 'vgRoutes'", ExpandableView.class);
        target.tvRouteToggle = Utils.findRequiredViewAsType(source, R.id.tvRouteToggle, "field 'tvRouteToggle'", TextView.class);
        target.vgRoute = Utils.findRequiredViewAsType(source, R.id.vgRoute, "field 'vgRoute'", LinearLayout.class);
        target.tvTunnel = Utils.findRequiredViewAsType(source, R.id.tvTunnel, "field 'tvTunnel'", TextView.class);
        target.vgTunnel = Utils.findRequiredViewAsType(source, R.id.vgTunnel, "field 'vgTunnel'", LinearLayout.class);
        target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tvPassenger, "field 'tvPassenger'", TextView.class);
        target.vgPassenger = Utils.findRequiredViewAsType(source, R.id.vgPassenger, "field 'vgPassenger'", LinearLayout.class);
        target.vgPassengerTunnel = Utils.findRequiredViewAsType(source, R.id.vgPassengerTunnel, "field 'vgPassengerTunnel'", LinearLayout.class);
        target.cardAddressDetails = Utils.findRequiredViewAsType(source, R.id.cardAddressDetails, "field 'cardAddressDetails'", CardView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.cardRemarks = Utils.findRequiredViewAsType(source, R.id.cardRemarks, "field 'cardRemarks'", CardView.class);
        target.vgPriceDetails = Utils.findRequiredViewAsType(source, R.id.vgPriceDetails, "field 'vgPriceDetails'", LinearLayout.class);
        target.vgPriceDetailsExpandable = Utils.findRequiredViewAsType(source, R.id.vgPriceDetailsExpandable, "field 'vgPriceDetailsExpandable'", LinearLayout.class);
        target.tvPriceToggle = Utils.findRequiredViewAsType(source, R.id.tvPriceToggle, "field 'tvPriceToggle'", TextView.class);
        target.vgPrice = Utils.findRequiredViewAsType(source, R.id.vgPrice, "field 'vgPrice'", LinearLayout.class);
        target.vgPriceInfo = Utils.findRequiredViewAsType(source, R.id.vgPriceInfo, "field 'vgPriceInfo'", LinearLayout.class);
        target.vgTermsInfo = Utils.findRequiredViewAsType(source, R.id.vgTermsInfo, "field 'vgTermsInfo'", LinearLayout.class);
        target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", CardView.class);
        // The scroll container is bound like any other view. Nothing in this class attaches
        // listeners, so scroll handling is left to the fragment.
        target.ovContainer = Utils.findRequiredViewAsType(source, R.id.ovContainer, "field 'ovContainer'", NotifyingScrollView.class);
        target.tvReroute = Utils.findRequiredViewAsType(source, R.id.tvReroute, "field 'tvReroute'", TextView.class);
        target.tvCallDriver = Utils.findRequiredViewAsType(source, R.id.tvCallDriver, "field 'tvCallDriver'", TextView.class);
        target.tvPlaceOrder = Utils.findRequiredViewAsType(source, R.id.tvPlaceOrder, "field 'tvPlaceOrder'", TextView.class);
        target.vgFooter = Utils.findRequiredViewAsType(source, R.id.vgFooter, "field 'vgFooter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying into a local lets the instance field be cleared before the fragment's fields are
        // nulled, so a repeated call sees null at once.
        OrderDetailFragment target = this.target;
        // Guards against double unbinding: the second call on the same instance always ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields set by the constructor, in the same order. A field added to one
        // list must be added to the other, or the fragment keeps a stale view after unbind.
        target.progressBar = null;
        target.tvStatus = null;
        target.tvDate = null;
        target.ivService = null;
        target.tvOrderId = null;
        target.tvTime = null;
        target.tvService = null;
        target.ivDriverProfile = null;
        target.tvDriverName = null;
        target.tvDriverPlate = null;
        target.rbRating = null;
        target.fabDriverCall = null;
        target.tvDriverRate = null;
        target.tvManageFleet = null;
        target.cardDriverInfo = null;
        target.vgRoutes = null;
        target.tvRouteToggle = null;
        target.vgRoute = null;
        target.tvTunnel = null;
        target.vgTunnel = null;
        target.tvPassenger = null;
        target.vgPassenger = null;
        target.vgPassengerTunnel = null;
        target.cardAddressDetails = null;
        target.tvRemarks = null;
        target.cardRemarks = null;
        target.vgPriceDetails = null;
        target.vgPriceDetailsExpandable = null;
        target.tvPriceToggle = null;
        target.vgPrice = null;
        target.vgPriceInfo = null;
        target.vgTermsInfo = null;
        target.cardInfo = null;
        target.ovContainer = null;
        target.tvReroute = null;
        target.tvCallDriver = null;
        target.tvPlaceOrder = null;
        target.vgFooter = null;
    }
}
