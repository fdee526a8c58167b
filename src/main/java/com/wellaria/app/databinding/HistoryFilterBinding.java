/*
 * Binds a filter bar of four tab views, a divider overlay and a container to a history tab view
 * model and a selected position. A position change marks a dirty bit and schedules a rebind;
 * executeBindings later reads and clears the flags under the object lock and sets which tab view
 * is selected. The five click listeners are attached only on a full rebind, and each carries a
 * source id. onItemClick switches on that id and calls the matching view model method, reading the
 * view model at click time.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HistoryFilterBinding extends OrderHistoryItemBinding implements com.wellaria.app.listener.ClickAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of container and llFilter to binding slots 6 and 7; the other slots are
     * located through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellaria.app.R.id.container, 6);
        sViewsWithIds.put(com.wellaria.app.R.id.llFilter, 7);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    private final android.view.View.OnClickListener rejectedClickListener;
    private final android.view.View.OnClickListener allClickListener;
    private final android.view.View.OnClickListener completedClickListener;
    private final android.view.View.OnClickListener ongoingClickListener;
    private final android.view.View.OnClickListener overlayClickListener;
    // one bit per variable (0x1 view model, 0x2 position), 0x4 requests a full rebind
    private long dirtyFlags = -1L;

    public HistoryFilterBinding(DataBindingComponent bindings, View root) {
        // Eight slots cover indexes 0 to 7 of bindingViews, which matches the highest index read
        // by the private constructor.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    private HistoryFilterBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 0
                , (android.widget.FrameLayout) bindingViews[6]
                , (android.widget.LinearLayout) bindingViews[7]
                , (android.view.View) bindingViews[1]
                , (android.widget.TextView) bindingViews[2]
                , (android.widget.TextView) bindingViews[4]
                , (android.widget.TextView) bindingViews[3]
                , (android.widget.TextView) bindingViews[5]
        );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.divider.setTag(null);
        this.container = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingViews[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // The second argument is the source id that onItemClick switches on: 1 overlay, 2 all, 3
        // ongoing, 4 completed, 5 rejected.
        rejectedClickListener = new com.wellaria.app.listener.ClickAdapter(this, 5);
        allClickListener = new com.wellaria.app.listener.ClickAdapter(this, 2);
        completedClickListener = new com.wellaria.app.listener.ClickAdapter(this, 4);
        ongoingClickListener = new com.wellaria.app.listener.ClickAdapter(this, 3);
        overlayClickListener = new com.wellaria.app.listener.ClickAdapter(this, 1);
        // Sets the flags to the full-rebind bit, so the first pass attaches the listeners and
        // applies the selection state.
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
            // Replaces the flags rather than ORing them in, which drops the per-variable bits. 0x4
            // alone still passes both the 0x4 and 0x6 checks in executeBindings, so no step is
            // skipped.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(com.wellaria.app.history.view.HistoryTabFragment ViewModel) {
        // Only the flag is set here. executeBindings never reads the view model, so a new one
        // takes effect at the next click through onItemClick.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean positionEqual5 = false;
        boolean positionEqual2 = false;
        boolean positionEqual3 = false;
        boolean positionEqual0 = false;
        int position = this.position;

        // 0x6 means the position bit or the full-rebind bit. Example: after setPosition(3) the
        // flags are 0x2, so the equalities are computed, the listener block is skipped and only
        // subtitleView ends up selected.
        if ((dirtyFlags & 0x6L) != 0) {
            positionEqual5 = (position) == (5);
            positionEqual2 = (position) == (2);
            positionEqual3 = (position) == (3);
            positionEqual0 = (position) == (0);
        }
        // The listeners are fixed objects, so they are attached once per full rebind rather than
        // on each position change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.divider.setOnClickListener(overlayClickListener);
            this.titleView.setOnClickListener(allClickListener);
            this.subtitleView.setOnClickListener(completedClickListener);
            this.detailView.setOnClickListener(ongoingClickListener);
            this.actionView.setOnClickListener(rejectedClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setSelected(positionEqual0);
            this.subtitleView.setSelected(positionEqual3);
            this.detailView.setSelected(positionEqual2);
            this.actionView.setSelected(positionEqual5);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.wellaria.app.history.view.HistoryTabFragment viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model every click is ignored; ids outside 1 to 5 also fall through without
        // effect.
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 5: {
                    viewModel.showRejectedTab();
                    break;
                }
                case 4: {
                    viewModel.showCompletedTab();
                    break;
                }
                case 3: {
                    viewModel.showOngoingTab();
                    break;
                }
                case 2: {
                    viewModel.showAllTab();
                    break;
                }
                case 1: {
                    viewModel.onFilterOverlayClicked();
                    break;
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((com.wellaria.app.history.view.HistoryTabFragment) variable);
        } else if (67 == variableId) {
            // Unboxes the Integer, so a null value throws NullPointerException and a value that is
            // not an Integer throws ClassCastException. 70 and 67 are the only ids accepted; any
            // other id returns false.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
