/*
 * Shows a list of the tunnel options of the current normal request option, with two buttons, and
 * reports the result to a ResultListener. onCreateDialog injects the validator and reads the
 * option from it. initViews builds a TunnelListAdapter with this dialog as its listener, fills it
 * and preselects the quote's sub-option. A row tap reports that option and closes the dialog at
 * once. The confirm button reports the adapter's current selection, the cancel button calls
 * onCancel, and both close the dialog.
 */
package com.nornefen.app.arch.order.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import dagger.Lazy;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornefen.app.R;
import com.nornefen.app.arch.launcher.model.NormalRequestOption;
import com.nornefen.app.arch.order.model.NormalRequestQuote;
import com.nornefen.app.core.ui.BaseDialogFragment;
import com.nornefen.app.data.validation.PhoneValidator;

import javax.inject.Inject;

public class TunnelSelectionDialog extends BaseDialogFragment implements TunnelListAdapter.SelectionListener {

    /**
     * The quote is static and set by newInstance, so the last call applies to every instance; the
     * listener belongs to the new dialog alone, so a dialog the system recreates has none.
     */
    private ResultListener listener;
    private static NormalRequestQuote quote;

    @BindView(R.id.list)
    ListView list;

    @Inject
    Lazy<PhoneValidator> phoneValidator;

    private NormalRequestOption option;
    private TunnelListAdapter adapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        setupDialogWithButtons(R.string.order_tunnel, null,
                R.string.btn_ok, R.string.btn_clear,
                R.layout.dialog_list, null);
        // Injection must come before phoneValidator is read on the next line, since the field is
        // null until then.
        getAppComponent().inject(this);
        // If the validator has no option, this stays null and initViews leaves the list empty.
        option = phoneValidator.get().getNormalRequestOption();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this, rootView);
        adapter = new TunnelListAdapter(getActivity(), this);
        list.setAdapter(adapter);
        if (option != null) {
            adapter.setOptions(option.getOptions());
            // setSelected redraws the rows, so the quote's sub-option shows as checked if it
            // equals one of the options.
            if (quote != null) {
                adapter.setSelected(quote.getSubOption());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            if (listener != null) {
                // Passes null when nothing was tapped or preselected.
                listener.onSelected(adapter.getSelected());
            }
        } else if (v.getId() == R.id.btnCancel) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        // A click on any other view also closes the dialog, without notifying the listener.
        dismiss();
    }

    public static TunnelSelectionDialog newInstance(ResultListener listener, NormalRequestQuote quote) {
        TunnelSelectionDialog dialog = new TunnelSelectionDialog();
        dialog.listener = listener;
        TunnelSelectionDialog.quote = quote;
        return dialog;
    }

    @Override
    public void onSelected(NormalRequestOption option) {
        if (listener != null) {
            listener.onSelected(option);
        }
        // A row tap closes the dialog even when no listener is set.
        dismiss();
    }

    public interface ResultListener {
        void onSelected(NormalRequestOption option);

        void onCancel();
    }

}
