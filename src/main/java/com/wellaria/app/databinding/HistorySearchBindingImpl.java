/*
 * Binds the history search screen to a HistoryViewModel. setViewModel sets a dirty bit and
 * requests a rebind. executeBindings then reads two LiveData values from the view model, remaining
 * and loadState, and registers both so their changes set their own bits through onFieldChange. It
 * updates the status text, the search button and the progress bar. The binding is also the handler
 * for its own text-changed and click adapters: onItemTextChanged passes the typed text to
 * setKeyword and onItemClick calls search. Both handlers do nothing while no view model is set.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.factory.LoadState;

import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.listener.TextChangedAdapter;
import com.wellaria.app.history.view.HistoryViewModel;

public class HistorySearchBindingImpl extends HistorySearchBinding implements TextChangedAdapter.TextChangedHandler, ClickAdapter.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Click callback built with this binding as handler and id 1. executeBindings attaches it to
     * searchButton.
     */
    private final View.OnClickListener mCallback14;
    /**
     * Text-changed callback built with this binding as handler and id 2. It is attached once per
     * full invalidation.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback15;
    /**
     * Dirty bits: 1 remaining changed, 2 loadState changed, 4 view model replaced, 8 full
     * invalidation. executeBindings also sets 16 or 32 on its local copy.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public HistorySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the root at 0, the button at 1, the status text at 2, the keyword
        // input at 3 and the progress bar at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HistorySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the base class two observable slots, one for remaining and one for
        // loadState.
        super(bindingComponent, root, 2, (Button) bindings[1], (EditText) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.searchButton.setTag(null);
        this.keywordInput.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so they exist by the first
        // executeBindings.
        this.mCallback15 = new TextChangedAdapter(this, 2);
        this.mCallback14 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override // com.wellaria.app.databinding.HistorySearchBinding
    public void setViewModel(HistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelLoadStateLoadingIntStatusTextAndroidViewViewVISIBLEViewGONE;
        String viewModelRemainingGetValueViewStatusTextGetResourcesGetStringRidOrderTitleRemarksRemainingWordViewStatusTextGetResourcesGetIntegerRidDriverExperienceCommentsLengthDef0Enabled;
        boolean viewModelRemainingGetValueGTEIntConstantsRemarksMinLengthEnabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryViewModel viewModel = this.mViewModel;
        viewModelRemainingGetValueViewStatusTextGetResourcesGetStringRidOrderTitleRemarksRemainingWordViewStatusTextGetResourcesGetIntegerRidDriverExperienceCommentsLengthDef0Enabled = null;
        viewModelRemainingGetValueGTEIntConstantsRemarksMinLengthEnabled = false;
        viewModelLoadStateLoadingIntStatusTextAndroidViewViewVISIBLEViewGONE = 0;
        // 15 means any of bits 1, 2, 4 or 8. Within it, 13 (remaining, view model or full) and 14
        // (loadState, view model or full) choose which LiveData is read again.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // Registering again on every pass moves observation to the current view model's
                // LiveData, or drops it when the view model is null.
                LiveData<Integer> remaining = viewModel != null ? viewModel.getRemaining() : null;
                updateLiveDataRegistration(0, remaining);
                // safeUnbox turns a missing view model or an unset value into 0.
                int viewModelRemainingGetValueDef0Value = ViewDataBinding.safeUnbox(remaining != null ? remaining.getValue() : null);
                // The status shows the integer resource driver_experience_comments_length minus
                // the value. For example, a resource of 200 and a value of 12 formats 188 into
                // order_title_remarks_remaining_word.
                int viewModelRemainingGetValueDef0ValueViewStatusTextGetResourcesGetIntegerRidDriverExperienceCommentsLengthDef0ViewStatusTextGetResourcesGetIntegerRidDriverExperienceCommentsLength = this.statusText.getResources().getInteger(R.integer.driver_experience_comments_length) - viewModelRemainingGetValueDef0Value;
                // The button becomes enabled and clickable only once the value reaches 10. A value
                // of 9 disables it, and so does a missing view model, since that yields 0.
                viewModelRemainingGetValueGTEIntConstantsRemarksMinLengthEnabled = viewModelRemainingGetValueDef0Value >= 10;
                viewModelRemainingGetValueViewStatusTextGetResourcesGetStringRidOrderTitleRemarksRemainingWordViewStatusTextGetResourcesGetIntegerRidDriverExperienceCommentsLengthDef0Enabled = this.statusText.getResources().getString(R.string.order_title_remarks_remaining_word, Integer.valueOf(viewModelRemainingGetValueDef0ValueViewStatusTextGetResourcesGetIntegerRidDriverExperienceCommentsLengthDef0ViewStatusTextGetResourcesGetIntegerRidDriverExperienceCommentsLength));
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<LoadState> state = viewModel != null ? viewModel.getLoadState() : null;
                updateLiveDataRegistration(1, state);
                // Any state other than LOADING, including null, hides the progress bar.
                boolean viewModelLoadStateLoading = (state != null ? state.getValue() : null) == LoadState.LOADING;
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags = viewModelLoadStateLoading ? dirtyFlags | 32 : dirtyFlags | 16;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                viewModelLoadStateLoadingIntStatusTextAndroidViewViewVISIBLEViewGONE = viewModelLoadStateLoading ? 0 : 8;
            }
        }
        if ((13 & dirtyFlags) != 0) {
            this.searchButton.setEnabled(viewModelRemainingGetValueGTEIntConstantsRemarksMinLengthEnabled);
            // Passing the enabled flag also sets the button's clickable state along with its
            // listener.
            ViewBindingAdapter.setOnClick(this.searchButton, this.mCallback14, viewModelRemainingGetValueGTEIntConstantsRemarksMinLengthEnabled);
            TextViewBindingAdapter.setText(this.statusText, viewModelRemainingGetValueViewStatusTextGetResourcesGetStringRidOrderTitleRemarksRemainingWordViewStatusTextGetResourcesGetIntegerRidDriverExperienceCommentsLengthDef0Enabled);
        }
        if ((dirtyFlags & 8) != 0) {
            // This runs only on bit 8, so the watcher is attached at construction and after
            // invalidateAll, not on each view-model change.
            TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, this.mCallback15, null, null);
        }
        if ((dirtyFlags & 14) != 0) {
            this.progressBar.setVisibility(viewModelLoadStateLoadingIntStatusTextAndroidViewViewVISIBLEViewGONE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because every mask tested in executeBindings includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Local id 0 is the remaining LiveData and 1 is the loadState LiveData, matching the
     * updateLiveDataRegistration calls.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelState((LiveData) object, fieldId);
        }
        return onChangeViewModelRemaining((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelRemaining(LiveData<Integer> remaining, int fieldId) {
        // LiveData changes arrive with field id 0. Other ids are not handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData<LoadState> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // com.wellaria.app.listener.TextChangedAdapter.TextChangedHandler
    public final void onItemTextChanged(int position, CharSequence text, int start, int before, int count) {
        HistoryViewModel viewModel = this.mViewModel;
        boolean viewModelNotnull = viewModel != null;
        if (viewModelNotnull) {
            viewModel.setKeyword(text);
        }
    }

    @Override // com.wellaria.app.listener.ClickAdapter.ClickHandler
    public final void onItemClick(int position, View view) {
        HistoryViewModel viewModel = this.mViewModel;
        boolean viewModelNotnull = viewModel != null;
        if (viewModelNotnull) {
            viewModel.search();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((HistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
