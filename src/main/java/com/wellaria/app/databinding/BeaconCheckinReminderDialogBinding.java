/*
 * Holds the views of the beacon check-in reminder dialog layout and the BeaconCheckinViewModel
 * they are bound to. Callers get an instance through inflate, which inflates
 * poa_beacon_checkin_reminder_dialog_fragment and returns a binding for that layout, and then call
 * setViewModel so the subclass can react to the model's Bluetooth state. The exposed view fields
 * are final and set once, in the constructor.
 */
package com.wellaria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.app.R;
import com.wellaria.app.request.order.view.BeaconCheckinViewModel;

public abstract class BeaconCheckinReminderDialogBinding extends ViewDataBinding {

    // Variables
    protected BeaconCheckinViewModel viewModel;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout buttonLayout;

    /**
     * The title and message TextViews are passed in but are not kept in fields, so they can only
     * be reached through the root view.
     */
    protected BeaconCheckinReminderDialogBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnConfirm
            , Button btnCancel
            , ProgressBar progress
            , ScrollView scrollContainer
            , TextView message
            , TextView title
            , ConstraintLayout contentContainer
            , LinearLayout buttonContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = btnConfirm;
        this.secondaryButton = btnCancel;
        this.progressBar = progress;
        this.scrollView = scrollContainer;
        this.contentLayout = contentContainer;
        this.buttonLayout = buttonContainer;
    }

    @NonNull
    public static BeaconCheckinReminderDialogBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToContainer) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil,
        // so both entry points share one inflation path.
        return inflate(inflater, container, attachToContainer, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeaconCheckinReminderDialogBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToContainer,
            @Nullable Object bindingComponent) {
        // When attachToContainer is true, the inflated root is added to container; otherwise
        // container only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.poa_beacon_checkin_reminder_dialog_fragment, container, attachToContainer, bindingComponent);
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BeaconCheckinViewModel viewModel);
}
