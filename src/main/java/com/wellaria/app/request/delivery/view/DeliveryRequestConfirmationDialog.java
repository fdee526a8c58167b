/*
 * Confirmation dialog for taking a delivery order. It specialises the shared request confirmation
 * dialog for RouteOrder by telling it where to read the remarks, service key and total cost. It
 * also adds the order's add-ons before the base add-on visibility update runs. Instances come from
 * Builder2, which creates the dialog and hands itself over through setBuilder.
 */
package com.wellaria.app.request.delivery.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellaria.app.request.AbstractRequestConfirmationDialog;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.base.history.RouteOrder;
import com.wellaria.base.order.AddOn;

import com.annimon.stream.Stream;

public class DeliveryRequestConfirmationDialog extends AbstractRequestConfirmationDialog<DeliveryRequestConfirmationDialog, RouteOrder> {

    @Override
    protected void updateAddOnVisibility(RouteOrder order) {
        // ofNullable turns a null add-on list into an empty stream, so an order without add-ons
        // just falls through to the base update.
        Stream.ofNullable(order.getAddOns())
                .forEach(addOn -> applyAddOn(addOn));
        super.updateAddOnVisibility(order);
    }

    private void applyAddOn(AddOn addOn) {
        // Add-ons whose option is not a key in the cached options map are skipped silently. Known
        // ones are added with the mapped option and the add-on's own sub-option.
        if(cacheProvider.get().getAddOn().getOptionsMap().containsKey(addOn.getOption())) {
            addAddOn(cacheProvider.get().getAddOn().getOptionsMap().get(addOn.getOption()),
                    addOn.getSubOption()
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AbstractActivity) getActivity()).getComponent().inject(this);
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's creation logic runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getRemarks(RouteOrder item) {
        return item.getRemarks();
    }

    @Override
    protected String getServiceKey(RouteOrder item) {
        return item.getService();
    }

    @Override
    protected Double getCost(RouteOrder item) {
        // The cost shown is the order's total price.
        return item.getTotalPrice();
    }

    public static class Builder2 extends AbstractRequestConfirmationDialog.Builder2<DeliveryRequestConfirmationDialog, RouteOrder> {

        public Builder2(Fragment fragment, RouteOrder routeOrder) {
            super(fragment, routeOrder);
        }

        @Override
        public DeliveryRequestConfirmationDialog build() {
            DeliveryRequestConfirmationDialog dialog = new DeliveryRequestConfirmationDialog();
            // The dialog gets its configuration from this builder rather than through constructor
            // arguments.
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
