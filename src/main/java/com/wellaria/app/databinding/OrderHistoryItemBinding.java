/*
 * Declares the binding for an order history row: five views as public final fields, a row position
 * with a getter, and a HistoryTabFragment as the bound viewModel, with both values set through
 * abstract setters that a concrete subclass implements.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.app.history.view.HistoryTabFragment;

public abstract class OrderHistoryItemBinding extends ViewDataBinding {

    /**
     * Set through setPosition and read back by getPosition; as a primitive it reads 0 before any
     * set.
     */
    protected int position;

    public final LinearLayout containerLayout;

    public final View divider;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    public final TextView actionView;

    protected HistoryTabFragment viewModel;

    /**
     * Stores the container, the divider and four text views for callers; all are final, so they
     * are fixed once constructed.
     */
    protected OrderHistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      FrameLayout iconContainer, LinearLayout containerLayout,
                                      View divider, TextView titleView, TextView subtitleView,
                                      TextView detailView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);

        this.containerLayout = containerLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionView = actionView;

    }

    public abstract void setPosition(int position);
    public int getPosition() { return this.position; }

    public abstract void setViewModel(HistoryTabFragment viewModel);
}
