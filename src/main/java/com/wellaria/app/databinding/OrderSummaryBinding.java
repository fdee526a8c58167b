/*
 * Abstract binding base that exposes five TextViews of an order summary layout and holds a
 * RateOrderViewModel listener and a list of label strings for subclasses to bind. The constructor
 * only stores the view references. The listener and labels stay null until a concrete subclass
 * implements the two abstract setters and they are called.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.app.history.order.view.RateOrderViewModel;

import java.util.List;

public abstract class OrderSummaryBinding extends ViewDataBinding {

    protected RateOrderViewModel listener;
    protected List<String> labels;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView detailText;
    public final TextView valueText;
    public final TextView totalText;

    protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView descriptionText, TextView detailText, TextView valueText
            , TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.totalText = totalText;
    }

    public abstract void setListener(RateOrderViewModel Listener);

    public abstract void setLabels(List<String> Labels);
}
