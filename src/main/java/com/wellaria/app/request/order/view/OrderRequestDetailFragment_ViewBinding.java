/*
 * Connects OrderRequestDetailFragment's annotated fields to its inflated layout. The constructor
 * looks up each required view by id, checks its type, assigns it to the fragment's package-visible
 * field, and then loads the five bound strings from the view's resources. unbind drops the link to
 * the fragment and nulls the view fields; it may run only once per binding.
 */
package com.wellaria.app.request.order.view;

import android.content.res.Resources;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.app.R;
import com.wellaria.core.view.ExpandableView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class OrderRequestDetailFragment_ViewBinding implements Unbinder {
    private OrderRequestDetailFragment target;

    /**
     * Each lookup throws if the id is missing from source or the view has another type; the quoted
     * field name appears in that error.
     */
    public OrderRequestDetailFragment_ViewBinding(OrderRequestDetailFragment target, View source) {
        this.target = target;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
        target.tvTimeCategory = Utils.findRequiredViewAsType(source, R.id.tvTimeCategory, "field 'tvTimeCategory'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvCashTotal = Utils.findRequiredViewAsType(source, R.id.tvCashTotal, "field 'tvCashTotal'", TextView.class);
        target.tvCreditTitle = Utils.findRequiredViewAsType(source, R.id.tvCreditTitle, "field 'tvCreditTitle'", TextView.class);
        target.tvCreditTotal = Utils.findRequiredViewAsType(source, R.id.tvCreditTotal, "field 'tvCreditTotal'", TextView.class);
        target.vgCashPayment = Utils.findRequiredViewAsType(source, R.id.vgCashPayment, "field 'vgCashPayment'", LinearLayout.class);
        target.vgCreditPayment = Utils.findRequiredViewAsType(source, R.id.vgCreditPayment, "field 'vgCreditPayment'", LinearLayout.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvPassengers = Utils.findRequiredViewAsType(source, R.id.tvPassengers, "field 'tvPassengers'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
        target.tvTunnel = Utils.findRequiredViewAsType(source, R.id.tvTunnel, "field 'tvTunnel'", TextView.class);
        target.vgTunnel = Utils.findRequiredViewAsType(source, R.id.vgTunnel, "field 'vgTunnel'", LinearLayout.class);
        target.vgRoutes = Utils.findRequiredViewAsType(source, R.id.vgRoutes, "field 'vgRoutes'", ExpandableView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.cardRemarks = Utils.findRequiredViewAsType(source, R.id.cardRemarks, "field 'cardRemarks'", CardView.class);
        target.vgPriceDetails = Utils.findRequiredViewAsType(source, R.id.vgPriceDetails, "field 'vgPriceDetails'", LinearLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.vgContainer = Utils.findRequiredViewAsType(source, R.id.vgContainer, "field 'vgContainer'", ScrollView.class);
        target.btnPickUp = Utils.findRequiredViewAsType(source, R.id.btnPickUp, "field 'btnPickUp'", Button.class);
        target.vgAction = Utils.findRequiredViewAsType(source, R.id.vgAction, "field 'vgAction'", LinearLayout.class);
        // The strings come from the source view's context when binding runs and are not refreshed
        // until a new binding is made.
        Resources res = source.getContext().getResources();
        target.takenTitle = res.getString(R.string.request_takenbyother);
        target.revokedTitle = res.getString(R.string.request_revoked);
        target.pickupSuccessTitle = res.getString(R.string.request_pickup_success);
        target.btnOkTitle = res.getString(R.string.btn_ok);
        target.appName = res.getString(R.string.app_name_client);
    }

    @Override
    public void unbind() {
        OrderRequestDetailFragment target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the view fields are cleared; the five strings keep their values after unbind.
        target.progressBar = null;
        target.tvTimeCategory = null;
        target.tvDate = null;
        target.tvCashTotal = null;
        target.tvCreditTitle = null;
        target.tvCreditTotal = null;
        target.vgCashPayment = null;
        target.vgCreditPayment = null;
        target.tvOrderId = null;
        target.tvPassengers = null;
        target.tvServiceType = null;
        target.tvTunnel = null;
        target.vgTunnel = null;
        target.vgRoutes = null;
        target.tvRemarks = null;
        target.cardRemarks = null;
        target.vgPriceDetails = null;
        target.tvTotal = null;
        target.vgContainer = null;
        target.btnPickUp = null;
        target.vgAction = null;
    }
}
