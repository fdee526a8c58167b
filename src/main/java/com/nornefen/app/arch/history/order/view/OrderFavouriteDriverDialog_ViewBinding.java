/*
 * Binds the rating bar, info text and progress bar of OrderFavouriteDriverDialog from its content
 * view, and clears them on unbind. The dialog's ButterKnife.bind call reaches this constructor. If
 * any of the three ids is missing from the content view, the constructor throws
 * IllegalStateException.
 */
package com.nornefen.app.arch.history.order.view;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderFavouriteDriverDialog_ViewBinding implements Unbinder {
    private OrderFavouriteDriverDialog target;

    public OrderFavouriteDriverDialog_ViewBinding(OrderFavouriteDriverDialog target, View source) {
        this.target = target;

        target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
        target.tvFleetInfo = Utils.findRequiredViewAsType(source, R.id.tvFleetInfo, "field 'tvFleetInfo'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    }

    @Override
    public void unbind() {
        OrderFavouriteDriverDialog target = this.target;
        // A second unbind on the same instance throws here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbRating = null;
        target.tvFleetInfo = null;
        target.progressBar = null;
    }
}
