/*
 * Connects the fragment's view fields to the inflated layout and clears them again, in the Butter
 * Knife binding pattern. The constructor lets the base binding fill the inherited fields first,
 * then finds each of this fragment's views by id and assigns it. unbind works in reverse, nulling
 * this class's fields before the base class clears its own. Each binding is cleared once: unbind
 * drops the target reference, and a second call throws.
 */
package com.wellaria.app.history.delivery.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.wellaria.app.R;
import com.wellaria.core.view.ExpandableView;

import org.apmem.tools.layouts.FlowLayout;

public class DeliveryDetailFragment_ViewBinding extends AbstractDeliveryFragment_ViewBinding {
    /**
     * Held from construction until unbind; null marks the binding as already cleared.
     */
    private DeliveryDetailFragment target;

    public DeliveryDetailFragment_ViewBinding(DeliveryDetailFragment target,
                                              View source) {
        // The base binding runs first, so inherited fields are set before any of these.
        super(target, source);

        this.target = target;

        // findRequiredView throws when the id is absent from the layout, naming the quoted field,
        // so a layout missing any of these views fails at bind time instead of later.
        target.vgAction = Utils.findRequiredView(source, R.id.vgAction, "field 'vgAction'");
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.cardContact =
                Utils.findRequiredView(source, R.id.cardContact, "field 'cardContact'");
        target.cardRemarks =
                Utils.findRequiredView(source, R.id.cardRemarks, "field 'cardRemarks'");
        // The AsType variant also casts the found view and fails, naming the field, if it is not
        // of the given class.
        target.vgPriceDetail = Utils.findRequiredViewAsType(source,
                R.id.vgPriceDetail, "field 'vgPriceDetail'", ViewGroup.class);
        target.vgPaymentDetail = Utils.findRequiredViewAsType(source,
                R.id.vgPaymentDetail, "field 'vgPaymentDetail'", ViewGroup.class);
        target.vgStatus =
                Utils.findRequiredViewAsType(source, R.id.vgStatus, "field 'vgStatus'",
                        ViewGroup.class);
        target.vgPurchase =
                Utils.findRequiredViewAsType(source, R.id.vgPurchase, "field 'vgPurchase'",
                        ViewGroup.class);
        target.vgTotal =
                Utils.findRequiredViewAsType(source, R.id.vgTotal, "field 'vgTotal'",
                        ViewGroup.class);
        target.vgContainer =
                Utils.findRequiredViewAsType(source, R.id.vgContainer, "field 'vgContainer'",
                        ViewGroup.class);
        target.vgDeliveryPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.vgDeliveryPurchaseAmount, "field 'vgDeliveryPurchaseAmount'", ViewGroup.class);
        target.vgDeliveryWaitingTime = Utils.findRequiredViewAsType(source, R.id.vgDeliveryWaitingTime, "field 'vgDeliveryWaitingTime'", ViewGroup.class);
        // vgRoutes must be an ExpandableView to match the fragment's field type.
        target.vgRoutes = Utils.findRequiredViewAsType(source, R.id.vgRoutes, "field 'vgRoutes'", ExpandableView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvPriceView = Utils.findRequiredViewAsType(source, R.id.tvPriceView, "field 'tvPriceView'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
        target.tvPassenger = Utils.findRequiredViewAsType(source, R.id.tvPassenger, "field 'tvPassenger'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.tvCallContact = Utils.findRequiredViewAsType(source, R.id.tvCallContact, "field 'tvCallContact'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tvContactNumber, "field 'tvContactNumber'", TextView.class);
        target.tvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tvWaitingTime, "field 'tvWaitingTime'", TextView.class);
        target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tvPurchaseAmount, "field 'tvPurchaseAmount'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.flAddOn = Utils.findRequiredViewAsType(source, R.id.flAddOn, "field 'flAddOn'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        DeliveryDetailFragment target = this.target;
        // A second unbind is rejected rather than silently repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.vgAction = null;
        target.progressBar = null;
        target.cardContact = null;
        target.cardRemarks = null;
        target.vgPriceDetail = null;
        target.vgPaymentDetail = null;
        target.vgStatus = null;
        target.vgPurchase = null;
        target.vgTotal = null;
        target.vgContainer = null;
        target.vgDeliveryPurchaseAmount = null;
        target.vgDeliveryWaitingTime = null;
        target.vgRoutes = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvTotal = null;
        target.tvPriceView = null;
        target.tvService = null;
        target.tvPassenger = null;
        target.tvRemarks = null;
        target.tvCallContact = null;
        target.tvContactName = null;
        target.tvContactNumber = null;
        target.tvWaitingTime = null;
        target.tvPurchaseAmount = null;
        target.ivStatus = null;
        target.flAddOn = null;

        // The base binding is cleared last, reversing the constructor's order.
        super.unbind();
    }
}
