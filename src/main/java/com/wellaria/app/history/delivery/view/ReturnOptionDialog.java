/*
 * Abstract dialog that lists the return stops for one route order as radio buttons and reports the
 * chosen stop id to a ReturnStopListener. The builder stores the RouteOrder in the arguments under
 * "key_route_order" and supplies the layout. setUI locates the radio group, and setData then looks
 * up the cache for the order's city and adds one button per resolvable stop id, checking the
 * first. setData relies on setUI having set optionGroup first. On a positive click, the ReturnStop
 * tagged on the checked button is passed to the listener by id.
 */
package com.wellaria.app.history.delivery.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wellaria.app.R;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Lookup;
import com.wellaria.base.cache.ReturnStop;
import com.wellaria.base.dialog.AbstractDialog;
import com.wellaria.base.dialog.DialogBuilder;
import com.wellaria.base.history.Delivery;
import com.wellaria.base.history.RouteOrder;

import com.annimon.stream.Stream;

import dagger.Lazy;

import java.util.List;
import java.util.Map;

/**
 * Dialog for selecting delivery return option.
 *
 * @param <T> builder class object specific to a return stop dialog
 */
public abstract class ReturnOptionDialog<T extends ReturnOptionDialog.ReturnOptionDialogBuilder>
        extends AbstractDialog<T> {

    /**
     * May be null, in which case a selection is silently not reported.
     */
    protected ReturnStopListener listener;

    /**
     * Keyed by the value of RouteOrder.getCity(). When the order's city has no entry, no options
     * are added. The map itself must be set before setData runs.
     */
    protected Map<String, Cache> cachesByCity;

    /**
     * Resolved only when the first stop button is inflated.
     */
    protected Lazy<LayoutInflater> inflater;

    private RadioGroup optionGroup;

    /**
     * Abstract builder class for the sub dialog class
     *
     * @param <T> class object specific to a return stop dialog
     * @param <V> builder class object specific to a return stop dialog
     */
    public static abstract class ReturnOptionDialogBuilder<T extends ReturnOptionDialog, V extends
            ReturnOptionDialog.ReturnOptionDialogBuilder> extends DialogBuilder<T, V> {

        public ReturnOptionDialogBuilder(Context context, RouteOrder order) {
            super(context);
            // Read back under the same key in loadReturnStops and getAvailableReturnStopIds.
            bundle.putParcelable("key_route_order",
                    order);
        }

        @Override
        protected int getView() {
            return R.layout.dialog_patner_return_option;
        }
    }

    /**
     * Setter for the return stop listener
     */
    public void setListener(ReturnStopListener listener) {
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void notifyPositiveClick() {
        super.notifyPositiveClick();
        // With nothing checked, the group reports -1, no button is found, and onOptionClicked
        // ignores the null.
        onOptionClicked((RadioButton) optionGroup.findViewById(optionGroup
                .getCheckedRadioButtonId()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setData() {
        super.setData();
        loadReturnStops();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setUI(View message) {
        super.setUI(message);
        // Must run before loadReturnStops, which adds buttons to and checks buttons in this group.
        optionGroup = (RadioGroup) subView.findViewById(R.id.rgReturnOption);
    }

    private void notifyReturnStopSelected(ReturnStop stop) {
        if (listener != null) {
            listener.selectReturnStop(stop.getId());
        }
    }

    private void checkFirstOption() {
        // Guards the case of zero resolvable stops, where there is no child to check.
        if (optionGroup.getChildCount() > 0) {
            ((RadioButton) optionGroup.getChildAt(0)).setChecked(true);
        }
    }

    private void loadReturnStops() {
        RouteOrder order = getArguments().getParcelable("key_route_order");
        Cache cache = cachesByCity.get(order.getCity());
        if (cache != null) {
            Lookup lookup = cache.getLookup();
            // Stream.ofNullable yields an empty stream for a null list, so an order without a
            // first delivery adds no buttons.
            Stream.ofNullable(getAvailableReturnStopIds())
                    .forEach(returnStopId -> addReturnStopOption(lookup
                            .getReturnStop(returnStopId)));
            checkFirstOption();
        }
    }

    /**
     * Protected so that subclasses can supply another id list. The default reads only the delivery
     * at index 0.
     */
    protected List<String> getAvailableReturnStopIds() {
        RouteOrder order = getArguments().getParcelable("key_route_order");
        Delivery delivery = order.getDelivery(0);
        if (delivery != null) {
            return delivery.getAvailableReturnStops();
        }
        // A null list reaches Stream.ofNullable in loadReturnStops.
        return null;
    }

    private void addReturnStopOption(ReturnStop stop) {
        if (stop != null) {
            RadioButton stopButton = (RadioButton) inflater
                    .get()
                    .inflate(R.layout.item_return_stop,
                            optionGroup,
                            false);
            stopButton.setText(stop.getName());
            // The tag carries the whole ReturnStop, so the click handler needs no second lookup.
            stopButton.setTag(stop);
            // Each id equals the button's position in the group. For example, three stops get ids
            // 0, 1 and 2, which keeps every id distinct from the -1 reported when nothing is
            // checked.
            stopButton.setId(optionGroup.getChildCount());
            optionGroup.addView(stopButton);
        }
    }

    private void onOptionClicked(RadioButton radioButton) {
        if (radioButton != null) {
            Object tag = radioButton.getTag();
            // The instanceof test also rejects a null tag.
            if (tag instanceof ReturnStop) {
                notifyReturnStopSelected((ReturnStop) tag);
            }
        }
    }
}
