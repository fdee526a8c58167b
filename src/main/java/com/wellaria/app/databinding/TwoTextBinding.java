/*
 * Holds the title and subtitle text views of a two-line layout as public final fields, and passes
 * the component, root and local field count on to ViewDataBinding.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView titleTextRight, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
