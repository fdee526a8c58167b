/*
 * Binds the campaign list layout by attaching an adapter to the RecyclerView and switching list
 * and placeholder visibility from the view model's listVisible LiveData. Setters and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and writes just the views whose bits are set. The constructor locates the
 * three views once through mapBindings, then calls invalidateAll so that the first pass writes
 * everything.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellaria.app.R;
import com.wellaria.app.campaign.view.CampaignAdapter;
import com.wellaria.app.campaign.EmptyStateViewModel;

public class CampaignListBindingImpl extends CampaignListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the placeholder's view id at slot 2 of the bindings array, which the constructor
        // passes on as emptyPlaceholder; slots 0 and 1 hold the root FrameLayout and the
        // RecyclerView.
        sViewsWithIds.put(R.id.emptyListPlaceHolder, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;

    public CampaignListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CampaignListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the listVisible LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the pending mask so the first executeBindings attaches the adapter and applies
        // visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies in both masks 0xa and 0xd, so a full invalidation
                // rewrites the adapter and both visibilities; the assignment replaces any bits
                // already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData returned by viewModel.getListVisible(), registered
                // by updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeViewModelListVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelListVisible(MutableLiveData<Boolean> viewModelListVisible, int fieldId) {
        // Bit 0x1 falls in mask 0xd but not in 0xa, so a LiveData change recomputes visibility
        // without re-setting the adapter; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCampaignView(@Nullable com.wellaria.app.campaign.view.CampaignAdapter CampaignView) {
        this.campaignView = CampaignView;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new adapter does not cause the view model to be
            // re-read.
            mDirtyFlags |= 0x2L;
        }
        // 23 is the id that setVariable routes to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.wellaria.app.campaign.EmptyStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model makes the next pass call getListVisible
            // again and swap the observed LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CampaignAdapter campaignView = this.campaignView;
        EmptyStateViewModel viewModel = this.viewModel;
        int emptyPlaceholderVisibility = 0;
        int recyclerViewVisibility;
        LiveData<Boolean> viewModelListVisible = null;
        boolean listVisible = false;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getListVisible()
                    viewModelListVisible = viewModel.getListVisible();
                }
            // This runs even when viewModel is null, so slot 0 always tracks the current LiveData,
            // which may be null.
            updateLiveDataRegistration(0, viewModelListVisible);
            // safeUnbox turns a null view model, a null LiveData or a null value into false. For
            // example, Boolean.TRUE gives list VISIBLE and placeholder GONE, while null gives list
            // GONE and leaves the placeholder at 0, which is View.VISIBLE.
            listVisible = ViewDataBinding.safeUnbox(viewModelListVisible != null ? (Boolean) viewModelListVisible.getValue() : (java.lang.Boolean) null);
            if((dirtyFlags & 0xdL) != 0) {
                if(listVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // the list and the empty placeholder are never shown together
            recyclerViewVisibility = listVisible ? View.VISIBLE : View.GONE;
            if (listVisible) {
                emptyPlaceholderVisibility = View.GONE;
            }
        } else {
            recyclerViewVisibility = View.VISIBLE;
        }
        // Mask 0xa is flag 1 (campaignView) or flag 3 (full invalidation); a null adapter is
        // passed to setAdapter as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(campaignView);
        }
        // Both visibilities are written together, and only when the view model, its LiveData or a
        // full invalidation is pending.
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.emptyPlaceholder.setVisibility(emptyPlaceholderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getListVisible()
        flag 1 (0x2L): campaignView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4-7 (0x10L-0x80L): branches of the visibility expressions
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id other than 23 or 41, so callers can tell that the variable was
        // not applied.
        boolean variableSet = true;
        if (23 == variableId) {
            setCampaignView((com.wellaria.app.campaign.view.CampaignAdapter) variable);
        } else if (41 == variableId) {
            setViewModel((com.wellaria.app.campaign.EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
