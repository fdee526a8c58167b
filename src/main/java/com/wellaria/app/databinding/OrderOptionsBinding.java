/*
 * Binds a list of labels to five text views and turns a tap on one of those views into a rating
 * from 1 to 5 on a RateOrderViewModel. Each view gets its own ClickAdapter built with this handler
 * and a fixed position, and onItemClick passes that position to setRating on the listener that is
 * current when the tap happens. setListener sets bit 1, setLabels sets bit 2 and invalidateAll
 * sets bit 4. executeBindings reattaches click listeners only on bit 4 and rewrites the texts on
 * bit 2 or bit 4, so a new listener alone changes no view.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.app.history.order.view.RateOrderViewModel;
import com.wellaria.app.listener.ClickAdapter;

import java.util.List;

public class OrderOptionsBinding extends OrderSummaryBinding implements ClickAdapter.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout layoutRoot;
    private final View.OnClickListener option4Listener;
    private final View.OnClickListener option5Listener;
    private final View.OnClickListener option2Listener;
    private final View.OnClickListener option3Listener;
    private final View.OnClickListener option1Listener;

    public OrderOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // The number given to each ClickAdapter is the value that the cases in onItemClick match
        // against.
        this.option4Listener = new ClickAdapter(this, 4);
        this.option5Listener = new ClickAdapter(this, 5);
        this.option2Listener = new ClickAdapter(this, 2);
        this.option3Listener = new ClickAdapter(this, 3);
        this.option1Listener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(RateOrderViewModel listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property ids are 41 for the listener and 30 for the labels, the same ids that
        // setVariable accepts.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLabels(List<String> labels) {
        this.labels = labels;
        synchronized (this) {
            // Bit 2 lies inside mask 6 but not mask 4, so new labels rewrite the texts without
            // reattaching the listeners.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setter that runs during the
            // pass leaves its bit for the next one.
            this.mDirtyFlags = 0;
        }
        List<String> labels = this.labels;
        String option1 = null;
        String option4 = null;
        String option5 = null;
        String option2 = null;
        String option3 = null;
        // Mask 6 is bit 2 or bit 4. A null list leaves all five texts null. getFromList yields
        // null for an index outside the list, so a list shorter than five clears the views whose
        // index is missing.
        if ((6 & dirtyFlags) != 0 && labels != null) {
            // The local variable names do not follow the list index. Traced through the setters
            // and listeners, the view showing labels[i] always rates i + 1. For example, with
            // labels ["Bad","Poor","OK","Good","Great"], totalText shows "Bad" and rates 1,
            // titleText "Poor" rates 2, valueText "OK" rates 3, descriptionText "Good" rates 4,
            // and detailText "Great" rates 5.
            option1 = ViewDataBinding.getFromList(labels, 1);
            option4 = ViewDataBinding.getFromList(labels, 4);
            option5 = ViewDataBinding.getFromList(labels, 2);
            option2 = ViewDataBinding.getFromList(labels, 3);
            option3 = ViewDataBinding.getFromList(labels, 0);
        }
        // The adapters are final and never replaced, so they are attached only on the
        // invalidateAll pass.
        if ((4 & dirtyFlags) != 0) {
            this.titleText.setOnClickListener(this.option2Listener);
            this.descriptionText.setOnClickListener(this.option4Listener);
            this.detailText.setOnClickListener(this.option5Listener);
            this.valueText.setOnClickListener(this.option3Listener);
            this.totalText.setOnClickListener(this.option1Listener);
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, option1);
            TextViewBindingAdapter.setText(this.descriptionText, option2);
            TextViewBindingAdapter.setText(this.detailText, option4);
            TextViewBindingAdapter.setText(this.valueText, option5);
            TextViewBindingAdapter.setText(this.totalText, option3);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks used by executeBindings, so the next pass attaches the
            // listeners and writes all the texts.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        RateOrderViewModel callbackArg_0;
        switch (position) {
            case 1:
                callbackArg_0 = this.listener;
                if (callbackArg_0 != null) {
                    callbackArg_0.setRating(1);
                    return;
                }
                return;
            case 2:
                callbackArg_0 = this.listener;
                if (callbackArg_0 != null) {
                    callbackArg_0.setRating(2);
                    return;
                }
                return;
            case 3:
                callbackArg_0 = this.listener;
                if (callbackArg_0 != null) {
                    callbackArg_0.setRating(3);
                    return;
                }
                return;
            case 4:
                callbackArg_0 = this.listener;
                if (callbackArg_0 != null) {
                    callbackArg_0.setRating(4);
                    return;
                }
                return;
            case 5:
                callbackArg_0 = this.listener;
                if (callbackArg_0 != null) {
                    callbackArg_0.setRating(5);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 41 is the listener and id 30 the labels; any other id returns false.
        if (41 == variableId) {
            setListener((RateOrderViewModel) variable);
        } else if (30 == variableId) {
            setLabels((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
