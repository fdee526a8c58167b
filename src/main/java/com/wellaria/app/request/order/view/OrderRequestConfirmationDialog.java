/*
 * Confirmation dialog for a VanOrder that gives the base dialog the order's remarks, its service
 * type as the service key and its base total paid as the cost. Before handing add-on visibility to
 * the base class, it binds each of the order's add-ons whose option appears in the cached options
 * map. onCreate injects dependencies through the hosting activity's component, and Builder2
 * creates the dialog and attaches itself as its builder.
 */
package com.wellaria.app.request.order.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellaria.app.request.AbstractRequestConfirmationDialog;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.base.order.OrderAddOn;
import com.wellaria.base.order.VanOrder;

import com.annimon.stream.Stream;

public class OrderRequestConfirmationDialog extends
        AbstractRequestConfirmationDialog<OrderRequestConfirmationDialog, VanOrder> {

    @Override
    protected void updateAddOnVisibility(final VanOrder order) {
        // A null add-on list gives an empty stream, so nothing is bound but the base method still
        // runs.
        Stream.ofNullable(order.getAddOns()).forEach(addOn -> {
            OrderRequestConfirmationDialog.this.bindAddOn(addOn);
        });
        super.updateAddOnVisibility(order);
    }

    @Override
    protected String getRemarks(final VanOrder order) {
        return order.getRemarks();
    }

    @Override
    protected String getServiceKey(final VanOrder order) {
        return order.getServiceType();
    }

    @Override
    protected Double getCost(final VanOrder order) {
        return order.getBaseTotalAmountPaid();
    }

    // Only add-ons whose option is known to the cached add-on settings are shown
    private void bindAddOn(final OrderAddOn addOn) {
        if (cacheProvider.get().getAddOn().getOptionsMap().containsKey(addOn.getOption())) {
            // The matching settings entry, not the raw option, is passed on together with the
            // add-on's sub-name.
            this.addAddOn(cacheProvider.get().getAddOn().getOptionsMap().get(addOn.getOption()),
                addOn.getSubName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AbstractActivity) getActivity()).getActivityComponent().inject(this);
        // Runs after the activity-component injection above, so injected members are already set
        // while the base class's onCreate executes; a host that is not an AbstractActivity makes
        // the cast throw first.
        super.onCreate(savedInstanceState);
    }

    public static class Builder2 extends
            AbstractRequestConfirmationDialog.Builder2<OrderRequestConfirmationDialog, VanOrder> {

        public Builder2(final Fragment fragment, final VanOrder order) {
            super(fragment, order);
        }

        @Override
        public OrderRequestConfirmationDialog build() {
            OrderRequestConfirmationDialog dialog = new OrderRequestConfirmationDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }

}
