/*
 * Binds the cash-out dialog's progress bar, amount field, currency text and error text onto a
 * DriverCashOutDialog. Every text change in the amount field is forwarded to onAmountTextChanged.
 * The watcher and the field are kept so unbind can remove exactly that watcher. unbind then nulls
 * the dialog's fields and throws if it is called a second time.
 */
package com.wellaria.app.wallet.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hk.nornefen.app.driver2.R;

public class DriverCashOutDialog_ViewBinding implements Unbinder {
    private DriverCashOutDialog target;
    private TextWatcher amountTextWatcher;
    private View amountView;

    public DriverCashOutDialog_ViewBinding(final DriverCashOutDialog driverCashOutDialog, View view) {
        this.target = driverCashOutDialog;
        driverCashOutDialog.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        View amountEditView = Utils.findRequiredView(view, com.wellaria.app.R.id.etAmount, "field 'etAmount' and method 'onAmountTextChanged'");
        driverCashOutDialog.etAmount = Utils.castView(amountEditView, com.wellaria.app.R.id.etAmount, "field 'etAmount'", EditText.class);
        this.amountView = amountEditView;
        // Only onTextChanged forwards the event; the before and after callbacks exist because
        // TextWatcher requires them.
        this.amountTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                driverCashOutDialog.onAmountTextChanged();
            }
        };
        ((TextView) amountEditView).addTextChangedListener(this.amountTextWatcher);
        driverCashOutDialog.tvCurrency = Utils.findRequiredViewAsType(view, com.wellaria.app.R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        driverCashOutDialog.tvError = Utils.findRequiredViewAsType(view, com.wellaria.app.R.id.tvError, "field 'tvError'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverCashOutDialog driverCashOutDialog = this.target;
        // A null target marks bindings that were already cleared, which sends a second call to the
        // exception.
        if (driverCashOutDialog != null) {
            this.target = null;
            driverCashOutDialog.progressBar = null;
            driverCashOutDialog.etAmount = null;
            driverCashOutDialog.tvCurrency = null;
            driverCashOutDialog.tvError = null;
            ((TextView) this.amountView).removeTextChangedListener(this.amountTextWatcher);
            this.amountTextWatcher = null;
            this.amountView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
