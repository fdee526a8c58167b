/*
 * Binds a referral reward history screen to a view model that exposes two LiveData values: a list
 * state and a refreshing flag. executeBindings observes both through local field slots 0 and 1, so
 * each LiveData change marks its own dirty bit through onFieldChange and schedules a rebind. The
 * state sets the visibility of the two swipe-refresh layouts and the progress bar, and the flag
 * drives the refreshing spinner on both layouts at once. Pulling either layout writes the new
 * refreshing value back into the same LiveData through the inverse listeners, which closes a
 * two-way loop.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SwipeRefreshBindingAdaptersKt;

import com.wellaria.app.R;
import com.wellaria.app.referral.ReferralRewardViewModel;

public class ReferralRewardHistoryBinding extends ReferralRewardHistoryListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are located by id; the root at slot 0 and slots 1 to 3 are located by tag.
        sViewsWithIds.put(R.id.referralRewardHistoryListRecyclerView, 4);
        sViewsWithIds.put(R.id.svReferralRewardHistoryListEmptyBody, 5);
        sViewsWithIds.put(R.id.ivEmptyImage, 6);
        sViewsWithIds.put(R.id.tvEmptyDesc, 7);
    }

    // writes the refreshing state of refreshLayout back to the view model
    private InverseBindingListener refreshListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean refreshing = SwipeRefreshBindingAdaptersKt.isRefreshing(ReferralRewardHistoryBinding.this.refreshLayout);
            ReferralRewardViewModel viewModel = ReferralRewardHistoryBinding.this.viewModel;
            // With no view model or no enabled LiveData, the pulled state is dropped and nothing
            // is written back.
            if (viewModel != null) {
                MutableLiveData<Boolean> enabledLiveData = viewModel.getEnabledLiveData();
                if (enabledLiveData != null) {
                    // setValue must run on the main thread, as LiveData requires. It then notifies
                    // the observer on slot 1, which sets bit 0x2 and re-applies the value to both
                    // layouts.
                    enabledLiveData.setValue(Boolean.valueOf(refreshing));
                }
            }
        }
    };
    // writes the refreshing state of emptyRefreshLayout back to the view model
    private InverseBindingListener emptyRefreshListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean refreshing = SwipeRefreshBindingAdaptersKt.isRefreshing(ReferralRewardHistoryBinding.this.emptyRefreshLayout);
            ReferralRewardViewModel viewModel = ReferralRewardHistoryBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> enabledLiveData = viewModel.getEnabledLiveData();
                if (enabledLiveData != null) {
                    // Takes the same path as refreshListener, so a pull on either layout sets the
                    // spinner on both.
                    enabledLiveData.setValue(Boolean.valueOf(refreshing));
                }
            }
        }
    };
    // 0x1 state live data, 0x2 enabled live data, 0x4 view model, 0x8 requests a full rebind
    private long dirtyFlags = -1L;
    private final FrameLayout rootFrame;

    public ReferralRewardHistoryBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    private ReferralRewardHistoryBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        // The local field count of 2 reserves the two observation slots used by
        // updateLiveDataRegistration with slot 0 and slot 1.
        super(bindings, root, 2
                , (android.widget.ImageView) bindingViews[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindingViews[2]
                , (androidx.recyclerview.widget.RecyclerView) bindingViews[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindingViews[1]
                , (android.widget.ProgressBar) bindingViews[3]
                , (android.widget.ScrollView) bindingViews[5]
                , (android.widget.TextView) bindingViews[7]
        );
        this.rootFrame = (android.widget.FrameLayout) bindingViews[0];
        this.rootFrame.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyRefreshLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLiveData((androidx.lifecycle.LiveData<com.wellaria.app.referral.ReferralRewardViewModel.ReferralRewardState>) object, fieldId);
            case 1 :
                return onChangeEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLiveData(androidx.lifecycle.LiveData<com.wellaria.app.referral.ReferralRewardViewModel.ReferralRewardState> StateLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true asks ViewDataBinding to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.wellaria.app.referral.ReferralRewardViewModel ViewModel) {
        // Bit 0x4 passes both the 0xd and 0xe masks, so the next pass re-reads both LiveData
        // objects and moves slots 0 and 1 onto the new view model's values.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReferralRewardViewModel viewModel = this.viewModel;
        int emptyStateVisibility = 0;
        int loadingStateVisibility = 0;
        int listStateVisibility = 0;
        boolean refreshing = false;

        // 0xd means state, view model or full rebind; 0xe means enabled, view model or full
        // rebind. A change to only the refreshing flag (0x2) skips the state block and leaves
        // visibility untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // A null view model yields a null state, so all three views are set to GONE.
                LiveData<ReferralRewardViewModel.ReferralRewardState> stateLiveData = viewModel != null ? viewModel.getStateLiveData() : null;
                updateLiveDataRegistration(0, stateLiveData);
                ReferralRewardViewModel.ReferralRewardState state = stateLiveData != null ? stateLiveData.getValue() : null;
                boolean stateEmpty = state == ReferralRewardViewModel.ReferralRewardState.EMPTY;
                boolean stateLoading = state == ReferralRewardViewModel.ReferralRewardState.LOADING;
                boolean stateList = state == ReferralRewardViewModel.ReferralRewardState.LIST;
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= stateEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= stateLoading ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= stateList ? 0x20L : 0x10L;
                }
                // Example: state LOADING makes only loadingStateVisibility VISIBLE, so the
                // progress bar shows and both refresh layouts are hidden.
                emptyStateVisibility = stateEmpty ? View.VISIBLE : View.GONE;
                loadingStateVisibility = stateLoading ? View.VISIBLE : View.GONE;
                listStateVisibility = stateList ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<Boolean> enabledLiveData = viewModel != null ? viewModel.getEnabledLiveData() : null;
                updateLiveDataRegistration(1, enabledLiveData);
                // safeUnbox turns a null value into false, so a missing flag stops the spinner.
                refreshing = ViewDataBinding.safeUnbox(enabledLiveData != null ? enabledLiveData.getValue() : null);
            }
        }
        // The colour scheme and the inverse listeners are set only on a full rebind, which means
        // once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            SwipeRefreshBindingAdaptersKt.setColorSchemeResources(refreshLayout, refreshLayout.getResources().getIntArray(R.array.swipe_refresh_layout_colors));
            SwipeRefreshBindingAdaptersKt.setIsRefreshingListener(this.refreshLayout, refreshListener);
            SwipeRefreshLayout emptyRefreshLayout = this.emptyRefreshLayout;
            SwipeRefreshBindingAdaptersKt.setColorSchemeResources(emptyRefreshLayout, emptyRefreshLayout.getResources().getIntArray(R.array.swipe_refresh_layout_colors));
            SwipeRefreshBindingAdaptersKt.setIsRefreshingListener(this.emptyRefreshLayout, emptyRefreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both layouts receive the same flag, which keeps their spinners in step whichever one
            // the user pulled.
            SwipeRefreshBindingAdaptersKt.setIsRefreshing(this.refreshLayout, refreshing);
            SwipeRefreshBindingAdaptersKt.setIsRefreshing(this.emptyRefreshLayout, refreshing);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.refreshLayout.setVisibility(emptyStateVisibility);
            this.emptyRefreshLayout.setVisibility(listStateVisibility);
            this.progressBar.setVisibility(loadingStateVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the only variable id accepted. A value of another type throws ClassCastException,
        // while null clears the view model.
        if (41 == variableId) {
            setViewModel((com.wellaria.app.referral.ReferralRewardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
