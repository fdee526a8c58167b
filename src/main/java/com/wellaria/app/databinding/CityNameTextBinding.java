/*
 * Binds a City and a selected flag onto a single TextView that is also the layout root: the city's
 * name value becomes the text, and the flag becomes the view's selected state. Setters mark bit
 * 0x1 (city) or 0x2 (selected), and invalidateAll sets 0x4. executeBindings applies the text under
 * mask 0x5 and the selection under mask 0x6, so each input touches only its own property.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.base.city.City;

public class CityNameTextBinding extends CityNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public CityNameTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root view, which is itself nameText, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CityNameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both 0x5 and 0x6, so a full invalidation reapplies both the text and
            // the selection.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCity(City City) {
        this.city = City;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellaria.base.city.City city = this.city;
        com.wellaria.base.city.Translation cityNameValue = null;
        java.lang.String nameValue = null;
        boolean selected = this.selected;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null city, or a city whose name is null, leaves nameValue null, so the text is set
            // to null.
            if (city != null) {
                // read city.name
                cityNameValue = city.getName();
            }


            if (cityNameValue != null) {
                // read city.name.value
                nameValue = cityNameValue.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.nameText.setSelected(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 goes to setCity and 42 goes to setSelected, matching their notifyPropertyChanged
        // calls; other ids return false.
        if (47 == variableId) {
            setCity((City) variable);
        } else if (42 == variableId) {
            // The value is unboxed, so a null throws NullPointerException instead of being treated
            // as false.
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
