/*
 * Drives the apprentice list screen from a ReferralItem. executeBindings reads the item's
 * loading-state LiveData and apprentice LiveData, observes both, and decides from them which of
 * the loading bar, list, empty view and retry button are visible. When either LiveData emits,
 * onFieldChange marks the matching dirty bit, and the next pass recomputes all four visibilities
 * together. The retry and invite buttons share one handler, onItemClick, which tells them apart by
 * source id and forwards to the view model only if one is set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.referral.Apprentice;
import com.wellaria.app.referral.ReferralItem;
import com.wellaria.arch.LoadingState;

import java.util.List;

/**
 * Binding of apprentice_list_fragment: the loading bar while the list loads, the list once it has
 * rows, the empty/retry view when it failed or is empty; retry reloads, invite asks to share.
 */
public class ApprenticeListFragmentBindingImpl extends ApprenticeListFragmentBinding implements ClickAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 9 follow the root at index 0 in the 10-slot array that mapBindings fills,
        // and the constructor casts each slot to its view type by these same indices.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.loadingBar, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.retryButton, 4);
        sViewsWithIds.put(R.id.inviteButton, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.apprenticeList, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.textView, 9);
    }

    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener inviteClickListener;
    // 0x1 loading state, 0x2 apprentices, 0x4 view model, 0x8 full rebind
    private long dirtyFlags = -1L;

    public ApprenticeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ApprenticeListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two registration ids 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ScrollView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are what onItemClick receives: 1 reloads, and any other id calls
        // onClick.
        retryClickListener = new ClickAdapter(this, 1);
        inviteClickListener = new ClickAdapter(this, 2);
        // Schedules the first pass with the full-rebind bit, so the buttons receive their
        // listeners even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs; bit 0x8 falls in both masks of executeBindings, so one
            // pass redoes the visibilities and the listeners.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (41 == variableId) {
            setViewModel((ReferralItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReferralItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the LiveData value itself (field id 0) matters here; local id 0 is the
        // loading state, and any other id is taken as the apprentice list.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        // Returning true for the two registered ids tells the base class that a rebind is needed.
        return localFieldId == 0 || localFieldId == 1;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReferralItem viewModel = this.viewModel;
        // Any dirty bit, a lone full rebind included, recomputes every visibility, because each
        // one depends on both the state and the row count.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<LoadingState> loadingStateLiveData = viewModel != null ? viewModel.getLoadingState() : null;
            // Re-registering on every pass moves observation to the current view model's LiveData,
            // and passing null stops observing when there is no view model.
            updateLiveDataRegistration(0, loadingStateLiveData);
            LiveData<List<Apprentice>> apprenticesLiveData = viewModel != null ? viewModel.getApprentices() : null;
            updateLiveDataRegistration(1, apprenticesLiveData);
            LoadingState state = loadingStateLiveData != null ? loadingStateLiveData.getValue() : null;
            List<Apprentice> apprentices = apprenticesLiveData != null ? apprenticesLiveData.getValue() : null;
            boolean hasRows = apprentices != null && !apprentices.isEmpty();
            boolean loading = state == LoadingState.LOADING;
            boolean showList = !loading && hasRows;
            // For example, LOADING with three rows shows only the loading bar; SUCCESS with an
            // empty list shows the empty view without retry; FAIL with no rows shows the empty
            // view and retry; with no view model all four are hidden.
            boolean showEmpty = state == LoadingState.FAIL || (state == LoadingState.SUCCESS && !hasRows);
            this.loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            this.refreshLayout.setVisibility(showList ? View.VISIBLE : View.GONE);
            this.swipeRefresh.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            this.retryButton.setVisibility(state == LoadingState.FAIL ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.retryButton.setOnClickListener(retryClickListener);
            this.inviteButton.setOnClickListener(inviteClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ReferralItem viewModel = this.viewModel;
        // Clicks before a view model is set are dropped; the view model is read at click time, so
        // a later setViewModel takes effect without a rebind.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.load();
        } else {
            viewModel.onClick();
        }
    }
}
