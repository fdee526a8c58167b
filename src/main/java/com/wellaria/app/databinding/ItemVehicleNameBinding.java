/*
 * Exposes the single text view of a vehicle item as tvName and holds the Vehicle that the subclass
 * renders into it.
 */
package com.wellaria.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.wellaria.base.cache.Vehicle;

public abstract class ItemVehicleNameBinding extends ViewDataBinding {

    public final AppCompatTextView tvName;

    protected Vehicle vehicle;

    protected ItemVehicleNameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
}
