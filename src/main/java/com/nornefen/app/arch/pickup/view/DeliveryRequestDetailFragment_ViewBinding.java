/*
 * Butter Knife binding for DeliveryRequestDetailFragment: the constructor looks up each required
 * view under the source view by id and stores it, cast where a type is given, in a fragment field,
 * then reads eight strings from resources into the fragment's string fields. The binding keeps the
 * fragment in `target` until unbind() runs once, which clears the view fields and drops that
 * reference. Views must exist in the layout when the constructor runs, so it belongs after the
 * fragment's view is inflated; unbind() must run at most once per binding.
 */
package com.nornefen.app.arch.pickup.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.core.view.ExpandableView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import org.apmem.tools.layouts.FlowLayout;

public class DeliveryRequestDetailFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: non-null from construction until unbind(), null afterwards.
     */
    private DeliveryRequestDetailFragment target;

    /**
     * Every lookup below is required, so a layout missing any of these ids fails here with the
     * quoted field description instead of leaving a null field for the fragment to trip over
     * later.
     */
    public DeliveryRequestDetailFragment_ViewBinding(DeliveryRequestDetailFragment target, View source) {
        this.target = target;

        // These two are stored as plain View, so no cast is checked; the rest are cast to the
        // class given as the last argument.
        target.cardRemarks = Utils.findRequiredView(source, R.id.cardRemarks, "field 'cardRemarks'");
        target.dividerRemarks = Utils.findRequiredView(source, R.id.dividerRemarks, "field 'dividerRemarks'");
        target.vgPriceDetail = Utils.findRequiredViewAsType(source, R.id.vgPriceDetail, "field 'vgPriceDetail'", ViewGroup.class);
        target.vgPaymentDetail = Utils.findRequiredViewAsType(source, R.id.vgPaymentDetail, "field 'vgPaymentDetail'", ViewGroup.class);
        target.vgOrderTunnel = Utils.findRequiredViewAsType(source, R.id.vgOrderTunnel, "field 'vgOrderTunnel'", ViewGroup.class);
        target.vgRoutes = Utils.findRequiredViewAsType(source, R.id.vgRoutes, "field 'vgRoutes'", ExpandableView.class);
        target.btnPickupOrder = Utils.findRequiredViewAsType(source, R.id.btnPickupOrder, "field 'btnPickupOrder'", Button.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvPriceView = Utils.findRequiredViewAsType(source, R.id.tvPriceView, "field 'tvPriceView'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.tvOrderTunnel = Utils.findRequiredViewAsType(source, R.id.tvOrderTunnel, "field 'tvOrderTunnel'", TextView.class);
        target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tvPassenger, "field 'tvPassenger'", TextView.class);
        target.flAddOn = Utils.findRequiredViewAsType(source, R.id.flAddOn, "field 'flAddOn'", FlowLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
        // The field name and the resource id differ in form (vgContainer vs vg_container); the id
        // is what must match the layout.
        target.vgContainer = Utils.findRequiredViewAsType(source, R.id.vg_container, "field 'vgContainer'", ScrollView.class);
        target.vgAction = Utils.findRequiredViewAsType(source, R.id.vgAction, "field 'vgAction'", LinearLayout.class);
        
        // Strings are resolved through the source view's context, so they follow that context's
        // configuration, such as its locale, at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.immediateTitle = res.getString(R.string.order_immediate);
        target.viewDetailTitle = res.getString(R.string.text_view_details);
        target.hideDetailTitle = res.getString(R.string.text_hide_details);
        target.takenTitle = res.getString(R.string.request_takenbyother);
        target.revokedTitle = res.getString(R.string.request_revoked);
        target.pickupSuccessTitle = res.getString(R.string.request_pickup_success);
        target.btnOkTitle = res.getString(R.string.btn_ok);
        target.appName = res.getString(R.string.app_name_client);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's fields are reset.
        DeliveryRequestDetailFragment target = this.target;
        // A second unbind() on the same binding throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; the string fields set in the constructor keep
        // their values after unbind.
        target.cardRemarks = null;
        target.dividerRemarks = null;
        target.vgPriceDetail = null;
        target.vgPaymentDetail = null;
        target.vgOrderTunnel = null;
        target.vgRoutes = null;
        target.btnPickupOrder = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvTotal = null;
        target.tvPriceView = null;
        target.tvService = null;
        target.tvRemarks = null;
        target.tvOrderTunnel = null;
        target.tvPassenger = null;
        target.flAddOn = null;
        target.progressBar = null;
        target.vgContainer = null;
        target.vgAction = null;
    }
}
