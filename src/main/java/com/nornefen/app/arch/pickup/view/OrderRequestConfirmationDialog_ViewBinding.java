/*
 * Butter Knife binding for OrderRequestConfirmationDialog: the constructor finds each required
 * view under the source view by id, casts it to the given type and stores it in the dialog's
 * field, and unbind() clears those same fields. A binding may be unbound only once, since the
 * target reference is dropped on the first call.
 */
package com.nornefen.app.arch.pickup.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;
import com.wellaria.core.view.ExpandableView;

public class OrderRequestConfirmationDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind().
     */
    private OrderRequestConfirmationDialog target;

    /**
     * A missing id or a view of the wrong type fails here with the quoted field description, so
     * the dialog never runs with a null bound field.
     */
    public OrderRequestConfirmationDialog_ViewBinding(OrderRequestConfirmationDialog target, View source) {
        this.target = target;

        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvSubtype = Utils.findRequiredViewAsType(source, R.id.tvSubtype, "field 'tvSubtype'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvAddon = Utils.findRequiredViewAsType(source, R.id.tvAddon, "field 'tvAddon'", TextView.class);
        target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tvPassenger, "field 'tvPassenger'", TextView.class);
        target.tvTunnel = Utils.findRequiredViewAsType(source, R.id.tvTunnel, "field 'tvTunnel'", TextView.class);
        target.vgRemark = Utils.findRequiredViewAsType(source, R.id.vgRemark, "field 'vgRemark'", ViewGroup.class);
        target.vgAddon = Utils.findRequiredViewAsType(source, R.id.vgAddon, "field 'vgAddon'", ViewGroup.class);
        target.vgTunnel = Utils.findRequiredViewAsType(source, R.id.vgTunnel, "field 'vgTunnel'", ViewGroup.class);
        target.vgPassenger = Utils.findRequiredViewAsType(source, R.id.vgPassenger, "field 'vgPassenger'", ViewGroup.class);
        target.vgRoutes = Utils.findRequiredViewAsType(source, R.id.vgRoutes, "field 'vgRoutes'", ExpandableView.class);
    }

    @Override
    public void unbind() {
        OrderRequestConfirmationDialog target = this.target;
        // Calling unbind() twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is reset to null here, so the dialog holds no view
        // references once unbound.
        target.tvOrderId = null;
        target.tvTime = null;
        target.tvDate = null;
        target.tvSubtype = null;
        target.tvCost = null;
        target.tvRemark = null;
        target.tvAddon = null;
        target.tvPassenger = null;
        target.tvTunnel = null;
        target.vgRemark = null;
        target.vgAddon = null;
        target.vgTunnel = null;
        target.vgPassenger = null;
        target.vgRoutes = null;
    }
}
