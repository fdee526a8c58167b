/*
 * Concrete binding for the order remarks form. It observes the view model's remarks length and
 * load state as LiveData fields 0 and 1. From these it enables the submit button, formats the
 * remaining-character text and shows or hides the progress bar. Clicks and text edits reach the
 * view model through ClickAdapter and TextChangedAdapter, which call back onItemClick and
 * onItemTextChanged. Setters and field changes OR bits into dirtyFlags under the lock, and
 * executeBindings consumes them.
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

import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.listener.TextChangedAdapter;
import com.wellaria.app.history.view.OrderRemarksViewModel;

import app.di.factory.LoadState;

public class OrderRemarksBindingImpl extends OrderRemarksBinding implements ClickAdapter.ClickHandler, TextChangedAdapter.TextChangedHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every bound view carries a binding tag, so none has to be found by id.
     */
    private static final SparseIntArray viewIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * A single watcher instance, attached once during a full rebind, forwards every edit to
     * onItemTextChanged.
     */
    private final TextViewBindingAdapter.OnTextChanged remarksWatcherListener;
    private long dirtyFlags = -1L;

    public OrderRemarksBindingImpl(DataBindingComponent component, View view) {
        // Five views are collected, indexed 0 to 4 in the bindings array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewIds));
    }

    private boolean onRemarksCountChanged(LiveData<Integer> liveData, int i2) {
        // Property id 0 means the LiveData value changed; it sets bit 1, the remarks-length bit.
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OrderRemarksViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 marks the view model as changed; it is in both mask 13 and mask 14, so length
            // and load state are re-read from the new model.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 forces both update paths and the one-time text-watcher attachment.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private OrderRemarksBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Two observed fields are reserved, for the remarks length and the load state.
        super(component, view, 2, (Button) bindings[1], (EditText) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[2]);
        submitButton.setTag(null);
        remarksInput.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        loadingBar.setTag(null);
        remainingCount.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 are passed back to the handler methods; this class ignores them because
        // it has one button and one input.
        clickListener = new ClickAdapter(this, 1);
        remarksWatcherListener = new TextChangedAdapter(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        OrderRemarksViewModel viewModel;
        int visibility = 0;
        int statusValue;
        boolean submitEnabled = false;
        String remaining = null;
        boolean loading = false;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        // Bit 1: remarks length, bit 2: load state, bit 4: view model, bit 8: full rebind
        if ((15 & flags) != 0) {
            int visible = 1;
            LiveData<Integer> remarksLength;
            LiveData<LoadState> load;
            if ((flags & 13) != 0) {
                if (viewModel != null) {
                    remarksLength = viewModel.getRemarksLength();
                } else {
                    remarksLength = null;
                }
                // Re-registering on slot 0 moves observation to the new LiveData, or drops it when
                // the model is null.
                updateLiveDataRegistration(0, remarksLength);
                // safeUnbox turns a null or missing value into 0, so with no model the button is
                // disabled.
                statusValue = ViewDataBinding.safeUnbox(remarksLength != null ? remarksLength.getValue() : null);
                submitEnabled = statusValue > 0;
                // For example, with an integer resource of 100 and 30 characters typed, the
                // remaining string is formatted with 70.
                int rejectionCommentsLength = remainingCount.getResources().getInteger(R.integer.order_rejection_comments_length) - statusValue;
                remaining = remainingCount.getResources().getString(R.string.order_title_remarks_remaining_word, new Object[]{Integer.valueOf(rejectionCommentsLength)});
            }
            if ((flags & 14) != 0) {
                if (viewModel != null) {
                    load = viewModel.getLoadState();
                } else {
                    load = null;
                }
                updateLiveDataRegistration(1, load);
                LoadState loadState;
                if (load != null) {
                    loadState = load.getValue();
                } else {
                    loadState = null;
                }
                // Only LOADING keeps visible at 1. Any other state, or null from a missing model
                // or empty LiveData, gives a hidden bar.
                if (loadState != LoadState.LOADING) {
                    visible = 0;
                }
                if ((flags & 14) != 0) {
                    if (visible != 0) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
                if (visible != 0) {
                    loading = true;
                }
                // The progress bar is only shown while loading
                if (!loading) {
                    // 8 is View.GONE, so the bar takes no space when idle; 0 is View.VISIBLE.
                    visibility = 8;
                }
            }
        }
        if ((flags & 13) != 0) {
            submitButton.setEnabled(submitEnabled);
            // The listener is set together with the clickable flag, so the button only responds
            // once the remarks are non-empty.
            ViewBindingAdapter.setOnClick(submitButton, clickListener, submitEnabled);
            TextViewBindingAdapter.setText(remainingCount, remaining);
        }
        if ((flags & 8) != 0) {
            // Only the on-text-changed callback is set; the before and after callbacks are passed
            // as null.
            TextViewBindingAdapter.setTextWatcher(remarksInput, null, remarksWatcherListener, null, null);
        }
        if ((14 & flags) != 0) {
            loadingBar.setVisibility(visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int objectIndex) {
        // Slot 0 is the remarks length and slot 1 the load state; other ids report no change.
        if (fieldId != 0) {
            if (fieldId != 1) {
                return false;
            }
            return onStatusChanged((LiveData<LoadState>) obj, objectIndex);
        }
        return onRemarksCountChanged((LiveData<Integer>) obj, objectIndex);
    }

    private boolean onStatusChanged(LiveData<LoadState> liveData, int i2) {
        // Id 0 means the LiveData value changed, which sets bit 2 for the progress bar path.
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int i2, View view) {
        OrderRemarksViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Submission goes to the view model; with no model the click does nothing.
            viewModel.submit();
        }
    }

    @Override
    public final void onItemTextChanged(int i2, CharSequence charSequence, int i3, int i4, int i5) {
        OrderRemarksViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Only the new text is forwarded; the start, before and count arguments are ignored.
            viewModel.setRemarks(charSequence);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the id that setViewModel passes to notifyPropertyChanged; other ids return false.
        if (41 == variableId) {
            setViewModel((OrderRemarksViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
