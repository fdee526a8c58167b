/*
 * Binds a City's translated name into a single text view. The constructor resolves the view, marks
 * the binding dirty and requests a rebind; executeBindings later snapshots the dirty bits and
 * writes the name text when bit 0x1 or 0x2 is set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.base.city.City;
import com.wellaria.base.city.Translation;

public class CityBindingImpl extends CityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long dirtyFlags = -1;

    public CityBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings resolves one view; with no id map, index 0 is the root itself, which is the
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] _bindingComponent) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) _bindingComponent[0]
        );
        // Clears the layout tag used for mapping; setRootTag then attaches this binding to the
        // same root view.
        this.textCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, so bits set by another thread during this pass
        // stay for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        City city = this.city;
        String cityName = null;
        String cityNameValue = null;
        Translation cityName1 = null;

        // A null at any step of city.name.value leaves the text null. Example: after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is non-zero, so the name is read and set.
        if ((dirtyFlags & 0x3L) != 0) {


            if (city != null) {
                // read city.name
                cityName1 = city.getName();
            }


            if (cityName1 != null) {
                // read city.name.value
                cityNameValue = cityName1.getValue();
            }
            cityName = cityNameValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textCity, cityName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is handled here, so every call returns false.
        variableSet = false;
        return variableSet;
    }
}
