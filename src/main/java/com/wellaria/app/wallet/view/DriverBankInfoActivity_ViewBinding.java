/*
 * Binds the bank-info screen's views and handlers onto a DriverBankInfoActivity, and later
 * detaches them. The constructor looks up each required view in the given root and assigns it to
 * the activity's fields. It routes editor actions on the account-holder field and debounced clicks
 * on the save button back to the activity, and copies one string resource into the activity. The
 * two views that carry listeners are kept so unbind can clear those listeners. unbind nulls every
 * bound field, then calls the superclass unbind, and throws if it is called a second time.
 */
package com.wellaria.app.wallet.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaria.arch.activity.AbstractActivity_ViewBinding;

import hk.nornefen.app.driver2.R;

public class DriverBankInfoActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private DriverBankInfoActivity target;
    /**
     * Kept as a plain View only so unbind can remove its editor-action listener.
     */
    private View accountHolderNameView;
    private View saveButtonView;

    public DriverBankInfoActivity_ViewBinding(final DriverBankInfoActivity driverBankInfoActivity, View view) {
        super(driverBankInfoActivity, view);
        this.target = driverBankInfoActivity;
        // Each description string names the field or method in the error Butter Knife raises when
        // the id is missing from the layout or has the wrong view type.
        driverBankInfoActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        driverBankInfoActivity.spBankName = Utils.findRequiredViewAsType(view, com.wellaria.app.R.id.spBankName, "field 'spBankName'", Spinner.class);
        View accountHolderView = Utils.findRequiredView(view, com.wellaria.app.R.id.etAccountHolderName, "field 'etAccountHolderName' and method 'onAccountHolderNameEditorAction'");
        driverBankInfoActivity.etAccountHolderName = Utils.castView(accountHolderView, com.wellaria.app.R.id.etAccountHolderName, "field 'etAccountHolderName'", EditText.class);
        this.accountHolderNameView = accountHolderView;
        ((TextView) accountHolderView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the action id reaches the activity; the view and key event are dropped, and
                // the activity's boolean answer tells the framework whether the action was
                // consumed.
                return driverBankInfoActivity.onAccountHolderNameEditorAction(p1);
            }
        });
        driverBankInfoActivity.etAccountNumber = Utils.findRequiredViewAsType(view, com.wellaria.app.R.id.etAccountNumber, "field 'etAccountNumber'", EditText.class);
        View saveView = Utils.findRequiredView(view, com.wellaria.app.R.id.btnSave, "field 'btnSave' and method 'onSaveClicked'");
        driverBankInfoActivity.btnSave = Utils.castView(saveView, com.wellaria.app.R.id.btnSave, "field 'btnSave'", Button.class);
        this.saveButtonView = saveView;
        // Butter Knife's debouncing listener ignores rapid repeat taps, so a quick double tap on
        // save calls onSaveClicked once rather than twice.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                driverBankInfoActivity.onSaveClicked();
            }
        });
        driverBankInfoActivity.cardSave = Utils.findRequiredViewAsType(view, com.wellaria.app.R.id.cardSave, "field 'cardSave'", CardView.class);
        driverBankInfoActivity.tvSupport = Utils.findRequiredViewAsType(view, com.wellaria.app.R.id.tvSupport, "field 'tvSupport'", TextView.class);
        // A resource string is copied by value, so unbind has nothing to clear for it.
        driverBankInfoActivity.supportHintHighlight = view.getContext().getResources().getString(com.wellaria.app.R.string.wallet_title_support_hint_highlight);
    }

    @Override
    public void unbind() {
        DriverBankInfoActivity driverBankInfoActivity = this.target;
        // A null target marks bindings that were already cleared, which makes a second unbind
        // throw below.
        if (driverBankInfoActivity != null) {
            this.target = null;
            driverBankInfoActivity.progressBar = null;
            driverBankInfoActivity.spBankName = null;
            driverBankInfoActivity.etAccountHolderName = null;
            driverBankInfoActivity.etAccountNumber = null;
            driverBankInfoActivity.btnSave = null;
            driverBankInfoActivity.cardSave = null;
            driverBankInfoActivity.tvSupport = null;
            ((TextView) this.accountHolderNameView).setOnEditorActionListener(null);
            this.accountHolderNameView = null;
            this.saveButtonView.setOnClickListener(null);
            this.saveButtonView = null;
            // The superclass unbind runs only after this class has cleared its own fields and
            // listeners.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
