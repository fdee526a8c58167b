/*
 * Abstract binding for a country code row that exposes the flag image, the code text and the root
 * layout, and holds the Country being shown. The abstract setCountry is the entry point that
 * implementations use to replace that country.
 */
package com.wellaria.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellaria.base.city.Country;

public abstract class CountryCodeBinding extends ViewDataBinding {
    public final ImageView flagImage;
    public final LinearLayout rootLayout;
    public final TextView codeText;
    protected Country mCountry;

    protected CountryCodeBinding(Object bindingComponent, View root, int localFieldCount, ImageView flagImage, TextView codeText, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.flagImage = flagImage;
        this.codeText = codeText;
        this.rootLayout = rootLayout;
    }

    public abstract void setCountry(Country country);
}
