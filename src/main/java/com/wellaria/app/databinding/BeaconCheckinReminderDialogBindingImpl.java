/*
 * Binds the beacon check-in reminder dialog to BeaconCheckinViewModel. It observes the model's
 * bluetoothState LiveData and maps each value onto button enablement and onto the visibility of
 * the progress bar, scroll view and content layout; button clicks go back to the model. Setters
 * and observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Clicks
 * pass through ClickAdapter instances that carry a source id, and onItemClick switches on that id.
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
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.request.order.view.BeaconCheckinViewModel;
import com.wellaria.app.request.order.view.BeaconCheckinViewModel.BluetoothState;

@SuppressWarnings({"unchecked", "deprecation"})
public class BeaconCheckinReminderDialogBindingImpl extends BeaconCheckinReminderDialogBinding implements ClickAdapter.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get fixed slots after the tagged views at
        // 0 to 5: the title at 6 and the message at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
    }

    // Built with source id 1 for the primary button; mCallback6 uses id 2 for the secondary
    // button.
    private final View.OnClickListener mCallback5;

    private final View.OnClickListener mCallback6;

    // Bit 0x1 means the bluetoothState LiveData changed, 0x2 means a new view model was set, and
    // 0x4 means a full invalidation, which also attaches the click listeners.
    private long mDirtyFlags = -1L;

    public BeaconCheckinReminderDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing into them. 0x4 lies inside the 0x7 mask, so
            // the next executeBindings refreshes every state-driven view as well as the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the slot under which executeBindings registers the bluetoothState
                // LiveData.
                return onChangeBluetoothState((MutableLiveData<BluetoothState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBluetoothState(MutableLiveData<BluetoothState> bluetoothState, int fieldId) {
        // Field id 0 signals a new LiveData value; any other id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BeaconCheckinViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 41 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        BeaconCheckinViewModel viewModel = this.viewModel;
        BluetoothState BluetoothStateGetValue = null;
        boolean bluetoothTurningOn = false;
        boolean bluetoothOff = false;
        int progressVisibility = 0;
        int containerVisibility = 0;
        LiveData<BluetoothState> viewModelGetBluetoothState = null;
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.bluetoothState
                viewModelGetBluetoothState = viewModel.getBluetoothState();
            }
            // Re-registering on each pass moves the observer to the current model's LiveData. With
            // no model it passes null, which drops the earlier observation.
            updateLiveDataRegistration(0, viewModelGetBluetoothState);


            if (viewModelGetBluetoothState != null) {
                // read viewModel.bluetoothState.getValue()
                BluetoothStateGetValue = viewModelGetBluetoothState.getValue();
            }

            // Worked cases. OFF gives enabled buttons, a hidden progress bar and visible content.
            // TURNING_ON gives disabled buttons, a visible progress bar and hidden content. Any
            // other value, or null when no model is set, disables the buttons and shows both the
            // progress bar and the content.
            bluetoothTurningOn = BluetoothStateGetValue == BluetoothState.BLUETOOTH_TURNING_ON;
            // the buttons are only enabled while bluetooth is off
            bluetoothOff = BluetoothStateGetValue == BluetoothState.BLUETOOTH_OFF;
            if ((dirtyFlags & 0x7L) != 0) {
                if (bluetoothTurningOn) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (bluetoothOff) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            containerVisibility = bluetoothTurningOn ? View.GONE : View.VISIBLE;
            progressVisibility = bluetoothOff ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.primaryButton.setEnabled(bluetoothOff);
            this.secondaryButton.setEnabled(bluetoothOff);
            this.progressBar.setVisibility(progressVisibility);
            this.scrollView.setVisibility(containerVisibility);
            this.contentLayout.setVisibility(containerVisibility);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryButton.setOnClickListener(mCallback5);
            this.secondaryButton.setOnClickListener(mCallback6);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        BeaconCheckinViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        switch (sourceId) {
            // Source 1 comes from mCallback5 on the primary button. A click that arrives before a
            // model is set does nothing.
            case 1: {
                // viewModel.onPrimaryClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 2: {
                // viewModel.onSecondaryClick()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondaryClick();
                }
                break;
            }
        }
    }

    private BeaconCheckinReminderDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 declares a single observed slot, for the bluetoothState LiveData; the array
        // indices follow the layout's binding tags.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        this.buttonLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickAdapter(this, 1);
        mCallback6 = new ClickAdapter(this, 2);
        // Queues the first bind, so the listeners and the default view state are applied even
        // without a model.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell the variable is not part of this layout.
        if (41 == variableId) {
            setViewModel((BeaconCheckinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
