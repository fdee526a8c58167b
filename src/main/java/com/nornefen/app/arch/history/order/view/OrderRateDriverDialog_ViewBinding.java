/*
 * Fills the view fields of an OrderRateDriverDialog from a root view and clears them again. The
 * constructor looks up each required view by id, casts it to the field's type, and reads the share
 * title from the source view's resources. unbind nulls the three view fields and can succeed only
 * once.
 */
package com.nornefen.app.arch.history.order.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nornefen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class OrderRateDriverDialog_ViewBinding implements Unbinder {
    private OrderRateDriverDialog target;

    public OrderRateDriverDialog_ViewBinding(OrderRateDriverDialog target, View source) {
        this.target = target;

        target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
        target.shareTitle = source.getContext().getResources().getString(R.string.share);
    }

    @Override
    public void unbind() {
        OrderRateDriverDialog target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbRating = null;
        target.etComment = null;
        target.progressBar = null;
    }
}
