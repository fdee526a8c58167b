/*
 * Drives the rating screen from a RateOrderViewModel. It shows the view model's reasons in the
 * recycler view, enables the confirm button from the current rating and reason index, passes the
 * labels and the view model to the nested options binding, and calls submit when confirm is
 * tapped. Setters and LiveData callbacks each OR a bit into mDirtyFlags, and executeBindings takes
 * a snapshot, re-reads and re-registers only the LiveData whose bits are set, then always runs the
 * nested binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the nested binding, so the two stay in step.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.R;
import com.wellaria.app.history.binding.recycler.AdapterDataBinder;
import com.wellaria.app.history.order.view.RateOrderViewModel;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.base.cache.Reason;

import java.util.List;

public class RatingOptionsBindingImpl extends RatingOptionsBinding implements ClickAdapter.ClickHandler {
    /**
     * Sized for the eight binding slots. The root in slot 0 includes rating_exp_option_layout,
     * whose binding lands in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout layoutRoot;
    private final View.OnClickListener optionClickListener;

    static {
        sIncludes.setIncludes(0, new String[]{"rating_exp_option_layout"}, new int[]{3}, new int[]{R.layout.rating_exp_option_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are matched by id (tick, title, subtitle, message); they are passed to the
        // base constructor, and executeBindings never touches them.
        sViewsWithIds.put(R.id.ivTick, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
        sViewsWithIds.put(R.id.tvMsg, 7);
    }

    public RatingOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RatingOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observer slots 0 to 3 for onFieldChange. The view
        // slots are 1 recycler view, 2 confirm button, 3 nested layout.
        super(bindingComponent, root, 4, (Button) bindings[2], (ImageView) bindings[4], (OrderSummaryBinding) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        this.confirmButton.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // A single ClickAdapter serves the confirm button; onItemClick ignores the position.
        this.optionClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observer slots to dirty bits: 0 to 1, 1 to 2, 2 to 4 and 3 to 8. executeBindings
        // registers the rating LiveData in slot 3 and the reason index LiveData in slot 2, so a
        // rating change sets bit 8 and a reason index change sets bit 4, whatever the handler
        // names say.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReasons((LiveData) object, fieldId);
            case 1:
                return onChangeOptionsLayout((OrderSummaryBinding) object, fieldId);
            case 2:
                return onChangeViewModelCount((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelIndex((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelReasons(LiveData<List<Reason>> viewModelReasons, int fieldId) {
        // Only fieldId 0 marks the flag. Any other id returns false, which requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeOptionsLayout(OrderSummaryBinding OptionsLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCount(LiveData<Integer> viewModelCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIndex(LiveData<Integer> viewModelIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setOptions(List<String> Options) {
        this.mOptions = Options;
        synchronized (this) {
            // Bit 16 is read only by mask 80, which pushes the labels to the nested binding.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 appears in every mask that reads the view model, so a new view model
            // re-registers all of its LiveData.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it together keeps callbacks that fire mid-pass for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<String> options = this.mOptions;
        RateOrderViewModel viewModel = this.mViewModel;
        boolean viewModelRatingValueIsEnable = false;
        int viewModelReasonIndexValue = 0;
        boolean viewModelReasonIsEnable = false;
        List<Reason> viewModelReasonGetValue = null;
        // 109 is 64|32|8|4|1. The view model's LiveData is touched only after invalidateAll, a new
        // view model, a rating or reason index change, or a reasons change.
        if ((109 & dirtyFlags) != 0) {
            // 97 is 64|32|1. updateLiveDataRegistration ties observer slot 0 to the current
            // reasons LiveData, replacing any earlier one, so later changes to it set bit 1.
            if ((97 & dirtyFlags) != 0) {
                LiveData<List<Reason>> viewModelReasons;
                if (viewModel != null) {
                    viewModelReasons = viewModel.getReasons();
                } else {
                    viewModelReasons = null;
                }
                updateLiveDataRegistration(0, viewModelReasons);
                if (viewModelReasons != null) {
                    viewModelReasonGetValue = viewModelReasons.getValue();
                }
            }
            // 108 is 64|32|8|4. The rating is re-read when either the rating or the reason index
            // changes, because the button state depends on both.
            if ((108 & dirtyFlags) != 0) {
                LiveData<Integer> viewModelRatingValue = viewModel != null ? viewModel.getRatingValueLive() : null;
                updateLiveDataRegistration(3, viewModelRatingValue);
                // safeUnbox turns a null rating into 0. Only 3 and above enable the button on
                // their own.
                viewModelRatingValueIsEnable = ViewDataBinding.safeUnbox(viewModelRatingValue != null ? viewModelRatingValue.getValue() : null) > 2;
                if ((108 & dirtyFlags) != 0) {
                    if (viewModelRatingValueIsEnable) {
                        // Bits 1024 and 512 are written only to the local copy and record which
                        // branch was taken. Bit 512 gates the reason index read below.
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            }
        }
        // The reason index is only read when the rating alone does not enable the button
        if ((512 & dirtyFlags) != 0) {
            LiveData<Integer> viewModelReasonIndex = viewModel != null ? viewModel.getReasonIndexLive() : null;
            updateLiveDataRegistration(2, viewModelReasonIndex);
            viewModelReasonIndexValue = ViewDataBinding.safeUnbox(viewModelReasonIndex != null ? viewModelReasonIndex.getValue() : null);
            // A reason index of 0 or more counts as a chosen reason; bits 256 and 128 record the
            // outcome in the local copy.
            viewModelReasonIsEnable = viewModelReasonIndexValue >= 0;
            if ((512 & dirtyFlags) != 0) {
                if (viewModelReasonIsEnable) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        boolean confirmButtonIsEnabled = false;
        if ((108 & dirtyFlags) != 0) {
            if (viewModelRatingValueIsEnable) {
                confirmButtonIsEnabled = true;
            } else if ((dirtyFlags & 512) != 0 && viewModelReasonIsEnable) {
                confirmButtonIsEnabled = (dirtyFlags & 256) != 0 && viewModelReasonIndexValue < 4;
            }
        }
        if ((108 & dirtyFlags) != 0) {
            this.confirmButton.setEnabled(confirmButtonIsEnabled);
        }
        if ((64 & dirtyFlags) != 0) {
            // The adapter never changes, so it is attached only on the invalidateAll pass (bit
            // 64).
            this.confirmButton.setOnClickListener(this.optionClickListener);
        }
        if ((80 & dirtyFlags) != 0) {
            // 80 is 64|16, so new labels or a full invalidation forward the labels to the nested
            // binding.
            this.optionsLayout.setLabels(options);
        }
        if ((96 & dirtyFlags) != 0) {
            // 96 is 64|32, so the view model becomes the nested binding's rating listener.
            this.optionsLayout.setListener(viewModel);
        }
        if ((97 & dirtyFlags) != 0) {
            // Uses the same 97 mask as the reasons read above, so the list passed here is the one
            // just fetched; it is null when there is no view model or reasons LiveData.
            AdapterDataBinder.setAdapterData(this.recyclerView, viewModelReasonGetValue);
        }
        // Runs on every pass so that work the nested setters just queued is applied in the same
        // frame.
        ViewDataBinding.executeBindingsOn(this.optionsLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // Invalidates the nested binding as well, so both redo all of their bindings.
        this.optionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either this binding or the nested one counts as pending.
        if (this.optionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the nested binding.
        this.optionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int position, View arg_1) {
        // Any tap on the confirm button submits through the current view model, if there is one.
        RateOrderViewModel callbackArg_0 = this.mViewModel;
        if (callbackArg_0 != null) {
            callbackArg_0.submit();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the options list and id 41 the view model; any other id returns false.
        if (30 == variableId) {
            setOptions((List) variable);
        } else if (41 == variableId) {
            setViewModel((RateOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
