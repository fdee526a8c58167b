/*
 * Binds the message text and progress bar of OrderFleetDialog from its content view, and clears
 * them on unbind. Construction throws IllegalStateException if either id is missing. A second
 * unbind on the same instance also throws.
 */
package com.nornefen.app.arch.history.order.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderFleetDialog_ViewBinding implements Unbinder {
    private OrderFleetDialog target;

    public OrderFleetDialog_ViewBinding(OrderFleetDialog target, View source) {
        this.target = target;

        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    }

    @Override
    public void unbind() {
        OrderFleetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.progressBar = null;
    }
}
