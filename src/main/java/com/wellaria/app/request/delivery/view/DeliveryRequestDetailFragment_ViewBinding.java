/*
 * ButterKnife Unbinder for DeliveryRequestDetailFragment. The constructor looks up every bound
 * view in the inflated layout and assigns it to the fragment's fields. It also wires click
 * handlers for the pickup button and the price card and loads three strings from resources. unbind
 * reverses this by nulling the view fields and removing both click listeners, leaving the string
 * fields as they are. A missing or wrongly typed view fails at construction with a message that
 * names the field and any handler method.
 */
package com.wellaria.app.request.delivery.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.app.R;
import com.wellaria.core.view.ExpandableContentView;

public class DeliveryRequestDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target means the bindings are already gone.
     */
    private DeliveryRequestDetailFragment target;

    /**
     * The clicked views are kept so unbind can remove their listeners after the fragment's view
     * fields are nulled.
     */
    private View pickupOrderView;

    private View priceView;

    public DeliveryRequestDetailFragment_ViewBinding(
            final DeliveryRequestDetailFragment target,
            View source) {
        this.target = target;

        target.vgContainer = Utils
                .findRequiredViewAsType(source, R.id.vgContainer, "field 'vgContainer'",
                        ScrollView.class);
        target.cardRemarks = Utils
                .findRequiredView(source, R.id.cardRemarks, "field 'cardRemarks'");
        target.vgPriceDetail = Utils
                .findRequiredViewAsType(source, R.id.vgPriceDetail, "field 'vgPriceDetail'",
                        ViewGroup.class);
        target.vgPaymentDetail = Utils
                .findRequiredViewAsType(source, R.id.vgPaymentDetail, "field 'vgPaymentDetail'",
                        ViewGroup.class);
        target.vgRoutes = Utils
                .findRequiredViewAsType(source, R.id.vgRoutes, "field 'vgRoutes'",
                        ExpandableContentView.class);
        View view;
        // One lookup serves both the field and the click handler, so the failure message names
        // both.
        view = Utils
                .findRequiredView(source, R.id.btnPickupOrder,
                        "field 'btnPickupOrder' and method 'onPickUpOrderClicked'");
        target.btnPickupOrder = Utils
                .castView(view, R.id.btnPickupOrder, "field 'btnPickupOrder'", Button.class);
        pickupOrderView = view;
        // The debouncing listener drops repeat clicks arriving in quick succession, so a burst of
        // taps reaches onPickUpOrderClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickUpOrderClicked();
            }
        });
        target.vgDateTime = Utils
                .findRequiredViewAsType(source, R.id.vgDateTime, "field 'vgDateTime'",
                        ViewGroup.class);
        target.tvDate = Utils
                .findRequiredViewAsType(source, hk.nornefen.app.driver2.R.id.tvDate, "field 'tvDate'",
                        TextView.class);
        target.tvTime = Utils
                .findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvTotal = Utils
                .findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvShowHideDetails = Utils
                .findRequiredViewAsType(source, R.id.tvShowHideDetails, "field 'tvShowHideDetails'",
                        TextView.class);
        target.tvService = Utils
                .findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
        target.tvRemarks = Utils
                .findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.vgAction = Utils
                .findRequiredViewAsType(source, R.id.vgAction, "field 'vgAction'", LinearLayout.class);
        // cardPrice has no field, only the onPriceClicked handler, so the view is kept only in
        // priceView.
        view = Utils.findRequiredView(source, R.id.cardPrice, "method 'onPriceClicked'");
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPriceClicked();
            }
        });

        // String resources are read through the source view's context, giving the fragment's
        // @BindString fields their values.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.immediateTitle = res.getString(R.string.order_immediate);
        target.viewDetailTitle = res.getString(R.string.order_title_show_details);
        target.hideDetailTitle = res.getString(R.string.order_title_hide_details);
    }

    @Override
    public void unbind() {
        DeliveryRequestDetailFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vgContainer = null;
        target.cardRemarks = null;
        target.vgPriceDetail = null;
        target.vgPaymentDetail = null;
        target.vgRoutes = null;
        target.btnPickupOrder = null;
        target.vgDateTime = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvTotal = null;
        target.tvShowHideDetails = null;
        target.tvService = null;
        target.tvRemarks = null;
        target.vgAction = null;

        // Listeners are removed through the views kept in the constructor, because the fragment's
        // own field for the button is already null by now.
        pickupOrderView.setOnClickListener(null);
        pickupOrderView = null;
        priceView.setOnClickListener(null);
        priceView = null;
    }
}
