/*
 * Declares the binding for a country list row: a label text view inside a linear container. It has
 * setters for the label and for a selected state, which a concrete subclass turns into view
 * updates.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.base.city.Country;

public abstract class CountryItemBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setSelected. The subclass reads it when it rebinds.
     */
    protected boolean mSelected;

    protected String mLabel;

    public final TextView labelView;

    public final LinearLayout containerView;

    protected CountryItemBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, LinearLayout containerView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.containerView = containerView;
    }

    public abstract void setCountry(Country country);

    public abstract void setLabel(String label);

    public abstract void setSelected(boolean selected);

}
