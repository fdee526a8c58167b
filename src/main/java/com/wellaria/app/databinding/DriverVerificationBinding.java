/*
 * Exposes the views of the fragment_driver_verification layout and the DriverVerificationPresenter
 * bound to them. inflate inflates that layout through ViewDataBinding; callers then supply the
 * presenter. The concrete subclass ties the submit button's enabled state and its click to that
 * presenter. The scroll view field uses the keyboard-dismissing scroll view type from the core
 * view package.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.signup.view.DriverVerificationState;
import com.wellaria.app.presenter.DriverVerificationPresenter;
import com.wellaria.core.view.KeyboardDismissingScrollView;

public abstract class DriverVerificationBinding extends ViewDataBinding {

    // variables
    protected DriverVerificationPresenter presenter;
    public final Button submitButton;
    public final FrameLayout submitCard;
    public final LinearLayout verificationFields;
    public final ProgressBar progressBar;
    public final KeyboardDismissingScrollView scrollView;

    /**
     * svVerification is stored as scrollView; every other view keeps its parameter name as its
     * field name.
     */
    protected DriverVerificationBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button submitButton,
            FrameLayout submitCard,
            LinearLayout verificationFields,
            ProgressBar progressBar,
            KeyboardDismissingScrollView svVerification) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.submitCard = submitCard;
        this.verificationFields = verificationFields;
        this.progressBar = progressBar;
        this.scrollView = svVerification;
    }

    @NonNull
    public static DriverVerificationBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToContainer) {
        // Supplies the default binding component, so callers do not need the deprecated
        // four-argument overload.
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DriverVerificationBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToContainer,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_driver_verification, container, attachToContainer, bindingComponent);
    }

    /**
     * The subclass keeps the presenter, observes its submitEnabled flag and sends submit-button
     * clicks to it.
     */
    public abstract void setPresenter(@Nullable DriverVerificationPresenter presenter);

    public abstract void setState(@Nullable DriverVerificationState state);
}
