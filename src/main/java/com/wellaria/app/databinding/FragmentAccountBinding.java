/*
 * Declares the abstract binding for the account screen layout. It keeps typed references to three
 * views from that layout and holds three bindable variables: the hosting fragment and two flags. A
 * concrete subclass implements the setters for those variables. Callers create an instance through
 * the static inflate methods, which pass the layout resource to ViewDataBinding.inflateInternal,
 * and then push values in through the setters.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellaria.app.R;
import com.wellaria.app.settings.view.AccountFragment;

public abstract class FragmentAccountBinding extends ViewDataBinding {

    public final ImageView ivAvatar;

    /**
     * Receives the tvLocation view passed to the constructor. Of the many views the constructor
     * accepts, only ivAvatar, tvLocation and vgDivider are kept in fields.
     */
    public final TextView tvValue;
    public final LinearLayout vgDivider;

    /**
     * Bindable state written by the setters that the subclass implements, and read by it when it
     * computes view properties or handles clicks.
     */
    protected AccountFragment fragment;
    protected boolean showDivider;
    protected boolean showBadge;

    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton btnCallMaster, View dividerAccount, ImageView ivAvatar, ImageView ivReferral
            , TextView tvApprenticeContactMasterName, TextView tvApprenticeContactMasterTitle, TextView tvContact, TextView tvFans
            , TextView tvFaq, TextView tvLocation, TextView tvNews, TextView tvPrivacy, TextView tvProfile
            , TextView tvRates, TextView tvRatings, TextView tvReferralTutorialAction, TextView tvReferralTutorialDesc, TextView tvReferralTutorialTitle
            , TextView tvSettings, TextView tvSettingsLabel, TextView tvShare, TextView tvTerms, TextView tvVersion
            , ConstraintLayout vgApprenticeContactMaster, MaterialCardView vgReferralTutorial, LinearLayout vgDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvValue = tvLocation;
        this.vgDivider = vgDivider;
    }

    public abstract void setFragment(@Nullable AccountFragment fragment);

    public abstract void setShowDivider(boolean showDivider);

    public abstract void setShowBadge(boolean showBadge);

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component, so
        // both overloads inflate the same fragment_account layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }
}
