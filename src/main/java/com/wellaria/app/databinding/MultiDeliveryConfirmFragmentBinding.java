/*
 * Binds the multi-delivery parcel confirmation screen. Four variables set through the setters,
 * plus three LiveData objects read from the confirmation view model, drive the title, the
 * selected/total count, the select-all label and its visibility, the confirm button's enabled
 * state and the parcel list adapter. Each setter and each LiveData change sets one bit in
 * dirtyFlags and requests a rebind. executeBindings then snapshots the bits, recomputes only the
 * values whose masks match and writes them into the views. totalText gets a ClickAdapter that
 * holds this binding as its ClickHandler, and onItemClick selects or clears every parcel on the
 * view model.
 */
package com.wellaria.app.databinding;

import android.content.res.Resources;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.app.R;
import com.wellaria.app.listener.ClickAdapter;
import com.wellaria.app.request.multidelivery.order.DeliveryItem;
import com.wellaria.app.request.multidelivery.order.MultiDeliveryParcelListViewModel;
import com.wellaria.app.request.multidelivery.order.ParcelItem;
import com.wellaria.app.request.multidelivery.order.ParcelViewModel;

import java.util.List;

public class MultiDeliveryConfirmFragmentBinding extends MultiDeliveryConfirmParcelFragmentBinding implements ClickAdapter.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 of the bindings array hold views found by id rather than by binding tag;
     * mapBindings uses this table to place them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbParcelId, 7);
        sViewsWithIds.put(R.id.tabwidgets_divider, 8);
    }
    private final ConstraintLayout rootLayout2;
    private final View.OnClickListener selectAllClickListener;
    /**
     * Bits of pending change: 0x1 selectAllEnabled LiveData, 0x2 orders, 0x4 selectedCount, 0x8
     * parcelViewModel, 0x10 submitEnabled, 0x20 parcelItem, 0x40 confirmViewModel, 0x80 full
     * rebind. Starting at -1 marks every bit dirty, and every read or write here happens under
     * this binding's monitor.
     */
    private long dirtyFlags = -1L;

    public MultiDeliveryConfirmFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Scans the inflated view tree into a nine-slot array, then hands it to the private
        // constructor, which casts each slot to the view type the superclass expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private MultiDeliveryConfirmFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding observes, matching the registration
        // slots 0 to 2 used in executeBindings.
        super(bindingComponent, view, 3
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[6]
                , (View) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the binding tags the layout left on each bound view, then tags the root so the
        // binding can be found from it.
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.parcelList.setTag(null);
        this.footerText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(view);
        // Built once, with this binding as handler and id 1, and attached to totalText only when
        // the full-rebind bit 0x80 is set.
        this.selectAllClickListener = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, but every mask in executeBindings includes 0x80, so this one bit
                // recomputes and rewrites all views.
                this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectAllEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeOrders((LiveData<List<DeliveryItem>>) object, fieldId);
            case 2 :
                return onChangeSelectedCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectAllEnabled(LiveData<Boolean> ViewModelSelectAllEnabled, int fieldId) {
        // A LiveData update arrives with fieldId 0; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrders(LiveData<List<DeliveryItem>> ParcelViewModelOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedCount(LiveData<Integer> ViewModelSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them under the lock, so a change that arrives while
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ParcelViewModel parcelViewModel = this.parcelViewModel;
        Boolean submitEnabled = this.submitEnabled;
        ParcelItem parcelItem = this.parcelItem;
        MultiDeliveryParcelListViewModel viewModel = this.confirmViewModel;

        String statusText = null;
        // The title depends only on submitEnabled (0x10) or a full rebind; a null submitEnabled
        // unboxes to false and picks the delivered string.
        if ((dirtyFlags & 0x90L) != 0) {
            boolean picked = ViewDataBinding.safeUnbox(submitEnabled);
            if (picked) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            Resources resources = this.titleText.getResources();
            statusText = resources.getString(picked
                    ? R.string.multi_delivery_confirm_parcel_items_picked
                    : R.string.multi_delivery_confirm_parcel_items_delivered);
        }

        int selectAllVisibility = 0;
        Spannable countSpannable = null;
        boolean hasSelection = false;
        String selectAllLabel = null;
        // 0xcf covers every input of the count, the select-all label and its visibility: the three
        // LiveData bits, parcelViewModel, confirmViewModel and a full rebind.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> viewModelSelectAllEnabled = null;
                if (viewModel != null) {
                    // read viewModel.selectAllEnabled
                    viewModelSelectAllEnabled = viewModel.isDisplayView();
                }
                // Moves observation to whatever LiveData the current view model returns, so
                // replacing the view model also replaces what is watched; null stops observing
                // slot 0.
                updateLiveDataRegistration(0, viewModelSelectAllEnabled);

                boolean selectAllEnabled = ViewDataBinding.safeUnbox(
                        viewModelSelectAllEnabled != null ? viewModelSelectAllEnabled.getValue() : null);
                if (selectAllEnabled) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // When select-all is enabled, rootLayout and totalText are hidden (8 is
                // View.GONE), otherwise shown (0 is View.VISIBLE); a missing value counts as
                // false.
                selectAllVisibility = selectAllEnabled ? 8 : 0;
            }
            if ((dirtyFlags & 0xceL) != 0) {
                LiveData<List<DeliveryItem>> viewModelOrders = null;
                LiveData<Integer> viewModelSelectedCount = null;
                if (viewModel != null) {
                    // read viewModel.orders
                    viewModelOrders = viewModel.getItemList();
                    // read viewModel.selectedCount
                    viewModelSelectedCount = viewModel.getSelectedCount();
                }
                updateLiveDataRegistration(1, viewModelOrders);
                updateLiveDataRegistration(2, viewModelSelectedCount);

                // A null list counts as size 0. The count reads selected/total, for example 2
                // selected of 5 orders gives "2/5", which parcelViewModel turns into a Spannable;
                // with no parcelViewModel the footer text is set to null.
                List<DeliveryItem> orders = viewModelOrders != null ? viewModelOrders.getValue() : null;
                Integer viewModelSelectedCountGetValue =
                        viewModelSelectedCount != null ? viewModelSelectedCount.getValue() : null;
                int ordersSize = orders != null ? orders.size() : 0;
                String countString = String.valueOf((viewModelSelectedCountGetValue + "/") + ordersSize);
                countSpannable = parcelViewModel != null ? parcelViewModel.formatCount(countString) : null;

                // A null count unboxes to 0, which disables the confirm button and shows the
                // select-all label; any nonzero count, for example 3, enables the button and shows
                // the unselect-all label.
                if ((dirtyFlags & 0xc4L) != 0) {
                    int selectedCount = ViewDataBinding.safeUnbox(viewModelSelectedCountGetValue);
                    hasSelection = selectedCount != 0;
                    boolean noneSelected = selectedCount == 0;
                    if (noneSelected) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                    selectAllLabel = this.totalText.getResources().getString(noneSelected
                            ? R.string.multi_delivery_text_select_all
                            : R.string.multi_delivery_text_unselect_all);
                }
            }
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            this.confirmButton.setEnabled(hasSelection);
            TextViewBindingAdapter.setText(this.totalText, selectAllLabel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.rootLayout.setVisibility(selectAllVisibility);
            this.totalText.setVisibility(selectAllVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, statusText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // parcelItem becomes the RecyclerView adapter directly whenever it changes (0x20) or
            // on a full rebind; a null value clears the adapter.
            this.parcelList.setAdapter(parcelItem);
        }
        if ((dirtyFlags & 0xceL) != 0) {
            TextViewBindingAdapter.setText(this.footerText, countSpannable);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.totalText.setOnClickListener(selectAllClickListener);
        }
    }

    @Override
    public void setConfirmViewModel(MultiDeliveryParcelListViewModel confirmViewModel) {
        // Each setter stores its value, marks its bit, notifies with the same id that setVariable
        // accepts, and requests a rebind; the views change only when executeBindings runs.
        this.confirmViewModel = confirmViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setParcelItem(ParcelItem parcelItem) {
        this.parcelItem = parcelItem;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setParcelViewModel(ParcelViewModel parcelViewModel) {
        this.parcelViewModel = parcelViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setSubmitEnabled(Boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Toggles the selection: with nothing selected it selects all, otherwise it clears all. A
     * LiveData that has no value yet counts as nothing selected.
     */
    @Override
    public final void onItemClick(int something, android.view.View userView) {
        // confirmViewModel
        com.wellaria.app.request.multidelivery.order.MultiDeliveryParcelListViewModel confirmViewModel = this.confirmViewModel;

        if (confirmViewModel != null) {
            // confirmViewModel.selectedCount
            LiveData<Integer> confirmViewModelSelectedCount = confirmViewModel.getSelectedCount();
            // If the view model has no selectedCount LiveData, the click does nothing.
            if (confirmViewModelSelectedCount != null) {
                // confirmViewModel.selectedCount.getValue() == 0
                if (ViewDataBinding.safeUnbox(confirmViewModelSelectedCount.getValue()) == 0) {
                    confirmViewModel.selectAll();
                } else {
                    confirmViewModel.unSelectAll();
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setConfirmViewModel((MultiDeliveryParcelListViewModel) variable);
        } else if (23 == variableId) {
            setParcelItem((ParcelItem) variable);
        } else if (70 == variableId) {
            setParcelViewModel((ParcelViewModel) variable);
        } else if (27 == variableId) {
            setSubmitEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
