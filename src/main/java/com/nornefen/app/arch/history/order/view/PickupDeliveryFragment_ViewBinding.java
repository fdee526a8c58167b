/*
 * Assigns and clears the view fields of a PickupDeliveryFragment. The constructor finds each
 * required view by id under the source view. It casts every view except container to the field's
 * declared type, so container stays a plain View. A missing view or a wrong type makes the lookup
 * throw. unbind drops the target reference first and then nulls each of the eleven fields, so a
 * second call finds target null and throws.
 */
package com.nornefen.app.arch.history.order.view;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

public class PickupDeliveryFragment_ViewBinding implements Unbinder {
    private PickupDeliveryFragment target;

    public PickupDeliveryFragment_ViewBinding(PickupDeliveryFragment target, View source) {
        this.target = target;

        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
        target.fabNavigate = Utils.findRequiredViewAsType(source, R.id.fabNavigate, "field 'fabNavigate'", FloatingActionButton.class);
        target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tvRoute, "field 'tvRoute'", TextView.class);
        // The card is looked up by the id card_address, while its field is named cardAddress.
        target.cardAddress = Utils.findRequiredViewAsType(source, R.id.card_address, "field 'cardAddress'", CardView.class);
        target.tvContactTitle = Utils.findRequiredViewAsType(source, R.id.tvContactTitle, "field 'tvContactTitle'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tvContactNumber, "field 'tvContactNumber'", TextView.class);
        target.tvCallContact = Utils.findRequiredViewAsType(source, R.id.tvCallContact, "field 'tvCallContact'", TextView.class);
        target.cardContact = Utils.findRequiredViewAsType(source, R.id.cardContact, "field 'cardContact'", CardView.class);
    }

    @Override
    public void unbind() {
        PickupDeliveryFragment target = this.target;
        // Guards against a second unbind after the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.tvAddress = null;
        target.tvRemarks = null;
        target.fabNavigate = null;
        target.tvRoute = null;
        target.cardAddress = null;
        target.tvContactTitle = null;
        target.tvContactName = null;
        target.tvContactNumber = null;
        target.tvCallContact = null;
        target.cardContact = null;
    }
}
