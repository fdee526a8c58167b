/*
 * Abstract base for a layout whose only exposed view is nameText; it holds the city and selected
 * values for subclasses, which must implement the two setters that store them.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.base.city.City;

public abstract class CityNameBinding extends ViewDataBinding {

    protected City city;
    protected boolean selected;
    public final TextView nameText;

    protected CityNameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setCity(City City);

    public abstract void setSelected(boolean selected);
}
