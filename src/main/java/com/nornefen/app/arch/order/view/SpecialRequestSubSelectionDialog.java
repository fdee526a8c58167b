/*
 * Shows a list dialog titled with one special request option's name and hands the sub-option the
 * user taps to a listener. newInstance sets the shared option and this dialog's listener. onCreate
 * injects the list adapter. onCreateDialog sets the title and layout. initViews binds the ListView
 * and fills the adapter with the enabled sub-options in sorted order. bindListeners routes row
 * taps to onItemClick, which reports the tapped sub-option and closes the dialog.
 */
package com.nornefen.app.arch.order.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.model.SpecialRequestOption;
import com.nornefen.app.arch.launcher.model.SpecialRequestSubOption;
import com.nornefen.app.core.ui.BaseDialogFragment;
import com.wellaria.common.filter.FilterableList;
import com.wellaria.common.filter.ItemFilter;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class SpecialRequestSubSelectionDialog extends BaseDialogFragment implements AdapterView.OnItemClickListener {

    // Keeps only non-null, enabled sub-options.
    private static final FilterableList<SpecialRequestSubOption> filters = new FilterableList<SpecialRequestSubOption>() {
        {
            addFilter(new EnabledFilter());
        }
    };
    /**
     * The option is static and set by newInstance, so the last call applies to every instance;
     * the listener belongs to the new dialog alone, so a dialog the system recreates has none.
     * newInstance must run before the dialog is shown, because option is read in onCreateDialog
     * and initViews.
     */
    private OnSubOptionSelectedListener listener;
    private static SpecialRequestOption option;
    /**
     * Bound in initViews from the inflated root view; bindListeners then attaches this dialog as
     * its item click listener.
     */
    @BindView(R.id.list)
    ListView lv_list;
    /**
     * Injected in onCreate; holds the sorted sub-options and maps a tapped row position back to
     * its sub-option.
     */
    @Inject
    SpecialRequestSubListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the adapter field is already set when the base
        // class continues its setup.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the dialog_list layout, which must contain the R.id.list view that lv_list binds
        // to.
        setupDialog(option.getName(),
                null,
                null,
                R.layout.dialog_list,
                null);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding has to come first, because lv_list stays null until it runs.
        ButterKnife.bind(this, rootView);
        lv_list.setAdapter(adapter);
        populate(option.getSubOptions());
    }

    /**
     * Filters, then copies the result into a new list before sorting by SpecialRequestSubOption's
     * natural order. For example, [disabled A, null, enabled C, enabled B] becomes [B, C] if B
     * sorts before C.
     */
    private void populate(ArrayList<SpecialRequestSubOption> options) {
        ArrayList<SpecialRequestSubOption> list = new ArrayList<>(filters.apply(options));
        Collections.sort(list);
        adapter.setOptions(list);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        lv_list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener, a tap does nothing and the dialog stays open.
        if (listener != null) {
            listener.onSelected(adapter.getOption(position));
            dismiss();
        }
    }

    @Override
    public String getScreenName() {
        return "PLACE ORDER_ADDITIONAL SERVICES_SUB TYPES";
    }

    public static SpecialRequestSubSelectionDialog newInstance(OnSubOptionSelectedListener subListener, SpecialRequestOption specialOption) {
        SpecialRequestSubSelectionDialog dialog = new SpecialRequestSubSelectionDialog();
        dialog.listener = subListener;
        option = specialOption;
        return dialog;
    }

    /**
     * Checks for null first, so a null entry is dropped instead of throwing on getEnable.
     */
    private static class EnabledFilter implements ItemFilter<SpecialRequestSubOption> {
        @Override
        public boolean accept(SpecialRequestSubOption item) {
            return item != null && item.getEnable();
        }
    }

    /**
     * Receives the chosen sub-option; onItemClick calls it just before dismissing the dialog.
     */
    public interface OnSubOptionSelectedListener {

        void onSelected(SpecialRequestSubOption option);

    }
}
