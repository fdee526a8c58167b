/*
 * Shows a help panel whose three text views forward clicks to onOrderCancelBtnClicked,
 * onLiveChatClicked and onCallCsBtnClicked on a dialog model, and show or hide according to three
 * LiveData booleans on a view model. Setting a model or a LiveData change sets a dirtyFlags bit
 * and requests a rebind; executeBindings snapshots the bits and recomputes only what its masks
 * select. Bits 0x1, 0x2 and 0x4 track the LiveData values, 0x8 the dialog model, 0x10 the view
 * model and 0x20 a full invalidation. Each LiveData is registered during a pass, so its later
 * changes come back through onFieldChange.
 */
package com.wellaria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellaria.app.R;
import com.wellaria.app.viewmodel.OrderHelpBottomSheetDialog;
import com.wellaria.app.viewmodel.OrderHelpViewModel;

public class HelpBinding extends SummaryTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the one view found by id rather than by tag: tvHelpTitle lands at index 4 of the mapped
     * array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHelpTitle, 4);
    }

    /**
     * Root of the layout at index 0 of the mapped array; it is kept only so its mapping tag can be
     * cleared.
     */
    private final LinearLayout layoutHelpRoot;
    // listener instances are cached and reused between bindings
    private OrderCancelClickListener firstClickListener;
    private CallCsClickListener secondClickListener;
    private LiveChatClickListener thirdClickListener;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor replaces it with 0x20.
     */
    private long dirtyFlags = -1;

    public HelpBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings resolves five views: indices 0 to 3 from layout tags and index 4 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HelpBinding(DataBindingComponent bindingComponent, View root, Object[] _bindingComponent) {
        // Passes 3 as the local field count, one slot for each LiveData that executeBindings
        // registers under ids 0, 1 and 2.
        super(bindingComponent, root, 3,

                (TextView) _bindingComponent[2],
                (TextView) _bindingComponent[3],
                (TextView) _bindingComponent[4],
                (TextView) _bindingComponent[1]
        );
        this.layoutHelpRoot = (LinearLayout) _bindingComponent[0];
        this.layoutHelpRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        // The full invalidation requests the first pass, which binds the listeners and the
        // visibilities together.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits that a LiveData callback or a setter
        // sets during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The models are read into locals after the snapshot; a setter that runs afterwards is
        // picked up by the next pass through its own dirty bit.
        OrderHelpBottomSheetDialog modelPrimaryModel = mPrimaryModel;
        OrderHelpViewModel modelSecondaryModel = mSecondaryModel;
        LiveChatClickListener liveChatListener = null;
        OrderCancelClickListener orderCancelListener = null;
        CallCsClickListener callCsListener = null;
        int valueStateOneVisibility = 0;
        int valueStateTwoVisbility = 0;
        int valueStateThreeVisbility = 0;

        // 0x28 is the dialog-model bit or a full invalidation. A null dialog model leaves all
        // three listeners null, and the setOnClickListener calls below then clear them from the
        // views.
        if ((dirtyFlags & 0x28L) != 0) {
            if (modelPrimaryModel != null) {
                // Each cached listener is created once, and later passes only swap its target;
                // setValue returns the listener itself for a non-null model.
                if (thirdClickListener == null) {
                    thirdClickListener = new LiveChatClickListener();
                }
                liveChatListener = thirdClickListener.setValue(modelPrimaryModel);
                if (firstClickListener == null) {
                    firstClickListener = new OrderCancelClickListener();
                }
                orderCancelListener = firstClickListener.setValue(modelPrimaryModel);
                if (secondClickListener == null) {
                    secondClickListener = new CallCsClickListener();
                }
                callCsListener = secondClickListener.setValue(modelPrimaryModel);
            }
        }
        // 0x37 is the union of the three visibility masks below, each made of that LiveData's own
        // bit plus 0x10 and 0x20. Example: setSecondaryModel alone gives 0x10, which passes all
        // three masks but not 0x28, so the visibilities refresh and the listeners stay as they
        // are.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> modelStateOneGetValue = null;
                if (modelSecondaryModel != null) {
                    modelStateOneGetValue = modelSecondaryModel.getCallCsVisible();
                }
                // Registering again on every pass moves observation to the LiveData of the current
                // view model, or drops it when the model is null; later changes arrive as
                // onFieldChange with local field id 0.
                updateLiveDataRegistration(0, modelStateOneGetValue);

                // safeUnbox turns a missing LiveData or a null value into false, so the caption
                // view then becomes GONE rather than VISIBLE.
                boolean valueStateOne = ViewDataBinding.safeUnbox(modelStateOneGetValue != null ? modelStateOneGetValue.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (valueStateOne) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                valueStateOneVisibility = valueStateOne ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> modelStateTwoGetValue = null;
                if (modelSecondaryModel != null) {
                    modelStateTwoGetValue = modelSecondaryModel.getLiveChatVisible();
                }
                // Slot 1 holds the live-chat LiveData, which drives the subtitle view's
                // visibility.
                updateLiveDataRegistration(1, modelStateTwoGetValue);

                boolean valueStateTwo = ViewDataBinding.safeUnbox(modelStateTwoGetValue != null ? modelStateTwoGetValue.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (valueStateTwo) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                valueStateTwoVisbility = valueStateTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> modelStateThreeGetValue = null;
                if (modelSecondaryModel != null) {
                    modelStateThreeGetValue = modelSecondaryModel.getOrderCancelVisible();
                }
                // Slot 2 holds the order-cancel LiveData, which drives the title view's
                // visibility.
                updateLiveDataRegistration(2, modelStateThreeGetValue);

                boolean valueStateThree = ViewDataBinding.safeUnbox(modelStateThreeGetValue != null ? modelStateThreeGetValue.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (valueStateThree) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                valueStateThreeVisbility = valueStateThree ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are written only after every value is computed, and each write is guarded by the
        // same mask as its computation, so a view whose inputs did not change keeps its state.
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleView.setOnClickListener(orderCancelListener);
            this.subtitleView.setOnClickListener(liveChatListener);
            this.captionView.setOnClickListener(callCsListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.titleView.setVisibility(valueStateThreeVisbility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.subtitleView.setVisibility(valueStateTwoVisbility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.captionView.setVisibility(valueStateOneVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone satisfies every mask in executeBindings, so the next pass rebuilds all
            // listeners and all visibilities.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onStateOneChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onStateTwoChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onStateThreeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x1; returning true makes the base class schedule a rebind.
     */
    private boolean onStateOneChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onStateTwoChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onStateThreeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Model, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setSecondaryModel(com.wellaria.app.viewmodel.OrderHelpViewModel SecondaryModel) {
        // The model is stored before the bit is set, so the pass that the rebind triggers reads
        // the new value.
        this.mSecondaryModel = SecondaryModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Uses the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setPrimaryModel(com.wellaria.app.viewmodel.OrderHelpBottomSheetDialog PrimaryModel) {
        // Bit 0x8 only refreshes the click listeners; the visibilities keep their last values.
        this.mPrimaryModel = PrimaryModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Forwards to onCallCsBtnClicked and is attached to the caption view.
     */
    public static class CallCsClickListener implements View.OnClickListener {
        private OrderHelpBottomSheetDialog value;

        public CallCsClickListener setValue(OrderHelpBottomSheetDialog value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the click listener
            // instead of attaching one that has no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because setValue hands the
            // listener out only after receiving a non-null model, and a null model detaches it.
            value.onCallCsBtnClicked(view);
        }
    }

    /**
     * Forwards to onOrderCancelBtnClicked and is attached to the title view.
     */
    public static class OrderCancelClickListener implements View.OnClickListener {
        private OrderHelpBottomSheetDialog value;

        public OrderCancelClickListener setValue(OrderHelpBottomSheetDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onOrderCancelBtnClicked(view);
        }
    }

    /**
     * Forwards to onLiveChatClicked and is attached to the subtitle view.
     */
    public static class LiveChatClickListener implements View.OnClickListener {
        private OrderHelpBottomSheetDialog value;

        public LiveChatClickListener setValue(OrderHelpBottomSheetDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onLiveChatClicked(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without touching any state; a value of the wrong type for a
        // known id throws ClassCastException from the cast.
        if (41 == variableId) {
            setSecondaryModel((com.wellaria.app.viewmodel.OrderHelpViewModel) variable);
        } else if (70 == variableId) {
            setPrimaryModel((com.wellaria.app.viewmodel.OrderHelpBottomSheetDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
