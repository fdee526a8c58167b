/*
 * Binds the screen that asks to connect with a referral master. Two variables drive it: a
 * ReferralCodeView that handles the confirm and dismiss buttons, and a
 * ReferralConnectMasterViewModel whose two LiveData objects supply the master's name and whether
 * to show the content or the progress bar. Setters and LiveData changes set bits in dirtyFlags and
 * request a rebind, and executeBindings snapshots the bits and updates only the views whose inputs
 * changed. Two small listener classes forward clicks to the ReferralCodeView; each is created once
 * and retargeted on later passes.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.wellaria.app.R;
import com.wellaria.app.referral.ReferralCodeView;
import com.wellaria.app.referral.ReferralConnectMasterViewModel;
import com.wellaria.base.profile.driver.ReferralMaster;

public class ReferralPermissionBinding extends ReferralFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 13 of the bindings array are views located by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vgPermission, 7);
        sViewsWithIds.put(R.id.ivViewOrderStatusPermissionIcon, 8);
        sViewsWithIds.put(R.id.tvViewOrderStatusPermissionDesc, 9);
        sViewsWithIds.put(R.id.viewOrderStatusPermissionBottomBarrier, 10);
        sViewsWithIds.put(R.id.ivViewContactInfoPermissionIcon, 11);
        sViewsWithIds.put(R.id.tvViewContactInfoPermissionDesc, 12);
        sViewsWithIds.put(R.id.buttonContainer, 13);
    }

    /**
     * Both listeners are created lazily on the first pass that has a ReferralCodeView, then
     * reused; each later pass only rebinds them to the current view model.
     */
    private ReferralDismissClickListener confirmListener;
    private ReferralConfirmClickListener dismissListener;
    /**
     * Bits of pending change: 0x1 master LiveData, 0x2 permissionGranted LiveData, 0x4
     * referralStatsViewModel, 0x8 referralStatus, 0x10 full rebind; -1 starts with every bit
     * dirty.
     */
    private long dirtyFlags = -1L;

    public ReferralPermissionBinding(DataBindingComponent bindingComponent, View view) {
        // Scans the view tree into fourteen slots; the private constructor casts each slot to the
        // view type the superclass expects, with the root FrameLayout in slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private ReferralPermissionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching registration slots 0 and 1.
        super(bindingComponent, view, 2
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (Barrier) bindings[10]
        );
        this.confirmButton.setTag(null);
        this.dismissButton.setTag(null);
        this.progressBar.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x14, 0x1b, 0x19, 0x1a), so this
                // bit alone refreshes all views.
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaster((LiveData<ReferralMaster>) object, fieldId);
            case 1 :
                return onChangePermissionGranted((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaster(LiveData<ReferralMaster> ReferralConnectMasterViewModelMaster, int fieldId) {
        // Only fieldId 0, which a LiveData update reports, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionGranted(LiveData<Boolean> ReferralConnectMasterViewModelPermissionGranted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReferralCodeView viewModel = this.referralStatsViewModel;
        ReferralConnectMasterViewModel viewModel1 = this.referralStatus;
        ReferralDismissClickListener dismissClickHandler = null;
        ReferralConfirmClickListener confirmClickHandler = null;

        // Listeners are recomputed when the ReferralCodeView changes or on a full rebind; with no
        // view model both handlers stay null, and the buttons' listeners are then cleared.
        if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
            if (confirmListener == null) {
                confirmListener = new ReferralDismissClickListener();
            }
            // bind returns the listener itself for a non-null view model, so the same object is
            // reused and only its target changes between passes.
            dismissClickHandler = confirmListener.bind(viewModel);
            if (dismissListener == null) {
                dismissListener = new ReferralConfirmClickListener();
            }
            // This listener goes to confirmButton and the one above to dismissButton, so
            // confirmButton calls onConfirmClick and dismissButton calls onDismissClick.
            confirmClickHandler = dismissListener.bind(viewModel);
        }

        int progressVisibility = 0;
        int contentVisibility = 0;
        java.lang.String stringFormatReferralConnectMasterDescGetNameOrEmpty = null;
        java.lang.String stringFormatReferralConnectMasterTitleGetNameOrEmpty = null;
        if ((dirtyFlags & 0x1bL) != 0) {

            // Title and description are rebuilt when the master LiveData, referralStatus or a full
            // rebind is pending; both format the master's name into their string resources.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<com.wellaria.base.profile.driver.ReferralMaster> viewModelMaster = null;
                if (viewModel1 != null) {
                    // read viewModel.master
                    viewModelMaster = viewModel1.getMasterInfo();
                }
                // Keeps observation on the master LiveData of the current referralStatus; with no
                // referralStatus it passes null and stops observing slot 0.
                updateLiveDataRegistration(0, viewModelMaster);

                com.wellaria.base.profile.driver.ReferralMaster masterGetValue1 = null;
                if (viewModelMaster != null) {
                    // read viewModel.master.getValue()
                    masterGetValue1 = viewModelMaster.getValue();
                }

                java.lang.String masterGetValueGetName = null;
                if (masterGetValue1 != null) {
                    // read viewModel.master.getValue().getName()
                    masterGetValueGetName = masterGetValue1.getName();
                }
                stringFormatReferralConnectMasterTitleGetNameOrEmpty = this.titleText.getResources()
                        .getString(R.string.referral_connect_master_title, masterGetValueGetName);
                stringFormatReferralConnectMasterDescGetNameOrEmpty = this.descriptionText.getResources()
                        .getString(R.string.referral_connect_master_desc, masterGetValueGetName);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPermissionGranted = null;
                if (viewModel1 != null) {
                    // read viewModel.permissionGranted
                    viewModelPermissionGranted = viewModel1.getShowDialogContent();
                }
                updateLiveDataRegistration(1, viewModelPermissionGranted);

                // read viewModel.permissionGranted.getValue()
                boolean viewModelPermissionGrantedGetValue = ViewDataBinding.safeUnbox(
                        viewModelPermissionGranted != null ? viewModelPermissionGranted.getValue() : null);

                // A granted permission (true) hides the progress bar (8, View.GONE) and shows the
                // content (0, View.VISIBLE); false or no value does the reverse.
                if (viewModelPermissionGrantedGetValue) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                progressVisibility = viewModelPermissionGrantedGetValue ? 8 : 0;
                contentVisibility = viewModelPermissionGrantedGetValue ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both listeners are written together, so a missing ReferralCodeView sets both to
            // null.
            this.confirmButton.setOnClickListener(confirmClickHandler);
            this.dismissButton.setOnClickListener(dismissClickHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, stringFormatReferralConnectMasterDescGetNameOrEmpty);
            TextViewBindingAdapter.setText(this.titleText, stringFormatReferralConnectMasterTitleGetNameOrEmpty);
        }
    }

    @Override
    public void setReferralStatsViewModel(ReferralCodeView referralStatsViewModel) {
        this.referralStatsViewModel = referralStatsViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setReferralStatus(ReferralConnectMasterViewModel referralStatus) {
        this.referralStatus = referralStatus;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * bind stores the target and returns null for a null one, and the binding calls bind only with
     * a non-null view model, so an installed listener has a target to forward onConfirmClick to.
     */
    public static class ReferralConfirmClickListener implements android.view.View.OnClickListener{
        private ReferralCodeView value;
        public ReferralConfirmClickListener bind(ReferralCodeView value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    /**
     * Same pattern as the confirm listener, but clicks go to onDismissClick.
     */
    public static class ReferralDismissClickListener implements android.view.View.OnClickListener{
        private ReferralCodeView value;
        public ReferralDismissClickListener bind(ReferralCodeView value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDismissClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setReferralStatsViewModel((ReferralCodeView) variable);
        } else if (41 == variableId) {
            setReferralStatus((ReferralConnectMasterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
