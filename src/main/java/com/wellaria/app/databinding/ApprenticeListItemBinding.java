/*
 * Exposes the views of the apprentice_list_item layout as public final fields and declares
 * abstract setters for three bound variables, which a concrete data-binding subclass implements.
 * Callers get an instance from the inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal; the shorter overload supplies DataBindingUtil's default
 * component.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.wellaria.app.R;
import com.wellaria.app.referral.Apprentice;
import com.wellaria.app.referral.ReferralItem;
import com.wellaria.app.referral.ReferralProgress;

public abstract class ApprenticeListItemBinding extends ViewDataBinding {

    /**
     * Receives views already located in the inflated layout and passes the binding component, root
     * and count of observed fields to ViewDataBinding; the view fields are final, so they are
     * fixed from here on.
     */
    protected ApprenticeListItemBinding(Object bindingComponent, View root, int localFieldCount, 
        MaterialCardView cardView, Barrier bottomBarrier, 
        Guideline centerVerticalGuideline, ImageView icon, ProgressBar progressBar, 
        Group statusGroup, Guideline statusVerticalGuideline, 
        TextView name, TextView phone, TextView status, TextView subtitle, TextView title) {
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.avatarView = icon;
        this.progressBar = progressBar;
        this.group = statusGroup;
        this.nameView = name;
        this.phoneView = phone;
        this.statusView = status;
        this.dateView = subtitle;
        this.amountView = title;
    }

    public final MaterialCardView cardView;

    public final ImageView avatarView;

    public final ProgressBar progressBar;

    public final Group group;

    public final TextView nameView;

    public final TextView phoneView;

    public final TextView statusView;

    public final TextView dateView;

    public final TextView amountView;

    /**
     * Protected storage for the three bound variables, written through the abstract setters below.
     */
    protected ReferralItem itemViewModel;

    protected ReferralProgress itemHandler;

    protected Apprentice itemCallback;

    public abstract void setViewModel(ReferralItem viewModel);

    public abstract void setHandler(ReferralProgress handler);

    public abstract void setCallback(Apprentice callback);

    /**
     * Takes a caller-supplied binding component; inflateInternal inflates the layout into
     * container and attaches it only when isParent is true.
     */
    @Deprecated
    public static ApprenticeListItemBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup container,
                                                    boolean isParent,
                                                    Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.apprentice_list_item, container, isParent, bindingComponent);
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, which is
     * null unless the app set one.
     */
    public static ApprenticeListItemBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup container,
                                                    boolean isParent) {
        return inflate(layoutInflater, container, isParent, DataBindingUtil.getDefaultComponent());
    }

}
