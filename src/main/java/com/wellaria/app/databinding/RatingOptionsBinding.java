/*
 * Abstract binding for the rating experience screen. It holds a confirm button, a nested
 * OrderSummaryBinding for the option row and a recycler view, plus the RateOrderViewModel and the
 * option labels to bind. The static inflate methods inflate R.layout.rating_experience_fragment
 * through ViewDataBinding.inflateInternal, and the shorter form supplies DataBindingUtil's default
 * component.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.wellaria.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.history.order.view.RateOrderViewModel;

import java.util.List;

public abstract class RatingOptionsBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final OrderSummaryBinding optionsLayout;
    public final RecyclerView recyclerView;
    protected RateOrderViewModel mViewModel;
    protected List<String> mOptions;

    protected RatingOptionsBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ImageView tickImage, OrderSummaryBinding optionsLayout, RecyclerView recyclerView, TextView messageText, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.optionsLayout = optionsLayout;
        // Registers this binding as the container of the nested options binding, so rebind
        // requests from the nested binding are routed through this one.
        setContainedBinding(this.optionsLayout);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(RateOrderViewModel rateOrderViewModel);

    public abstract void setOptions(List<String> list);

    public static RatingOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for callers that have none of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RatingOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RatingOptionsBinding>inflateInternal(inflater, R.layout.rating_experience_fragment, root, attachToRoot, component);
    }
}
