/*
 * Data-binding base for the apprentice list footer layout. It exposes the footer's button and a
 * ReferralItem variable that a subclass applies through setReferral. Callers create it with
 * inflate, which loads R.layout.apprentice_list_footer and casts the result, so that layout must
 * generate this binding type.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.referral.ReferralItem;

public abstract class ApprenticeListFooterBinding extends ViewDataBinding {

    public final Button footerButton;
    protected ReferralItem referral;

    protected ApprenticeListFooterBinding(Object obj, View view, int i, Button button, TextView textView) {
        super(obj, view, i);
        this.footerButton = button;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument inflate.
     */
    public static ApprenticeListFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApprenticeListFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ApprenticeListFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.apprentice_list_footer, viewGroup, z, obj);
    }

    public abstract void setReferral(ReferralItem referralItem);

}
