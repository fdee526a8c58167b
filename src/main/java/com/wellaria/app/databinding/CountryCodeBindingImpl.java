/*
 * Shows a Country as a flag image and a formatted area code text. setCountry stores the country,
 * ORs bit 1 into the dirty flags and requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads the area code and the flag from the country, and pushes them out through
 * BindingAdapters.loadImage and TextViewBindingAdapter. invalidateAll sets bit 2, so the first
 * pass writes both views even before any country is set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.BindingAdapters;

import com.wellaria.app.R;
import com.wellaria.base.city.Country;

public class CountryCodeBindingImpl extends CountryCodeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is used; the constructor reads slot 0 as the root layout, slot 1 as the flag image
     * and slot 2 as the code text.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public CountryCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.flagImage.setTag(null);
        this.codeText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String countryAreaCode = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one synchronized block means a setCountry that
            // arrives during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Country country = this.mCountry;
        String countryFlag = null;
        // Mask 3 covers bit 1 (country set) and bit 2 (invalidateAll), and either one refreshes
        // both views.
        if ((3 & dirtyFlags) != 0) {
            String stringValueOfCountryCountries = null;
            // A null country still formats the text, with a null area code as the argument, and
            // still passes a null flag to loadImage.
            if (country != null) {
                stringValueOfCountryCountries = country.getAreaCode();
                countryFlag = country.getFlag();
            }
            // The text comes from the code text's own resources, using text_country_code_format
            // with the area code as its only argument.
            countryAreaCode = this.codeText.getResources().getString(R.string.text_country_code_format, new Object[]{stringValueOfCountryCountries});
        }
        if ((3 & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.flagImage, countryFlag, null, null);
            TextViewBindingAdapter.setText(this.codeText, countryAreaCode);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next executeBindings rewrites both views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the country variable. Any other id returns false, telling the caller that the
        // value was not taken.
        if (2 == variableId) {
            setCountry((Country) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(Country country) {
        this.mCountry = country;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are told that property 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
