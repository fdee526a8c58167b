/*
 * Form screen for the driver's payout bank account, driven by BankAccountPresenter through the
 * BankListView callbacks. initData attaches the presenter and loads the bank list and the cached
 * wallet. The presenter fills the spinner and fields, switches editing through setSubmitEnabled,
 * and reports invalid fields and results through the show... callbacks. Saving takes two steps:
 * onSaveClicked validates and opens DriverAccountVerificationDialog, and the password then arrives
 * in onPasswordEntered and is sent with the form values.
 */
package com.wellaria.app.wallet.view;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.wellaria.app.R;
import com.wellaria.app.wallet.presenter.BankAccountPresenter;
import com.wellaria.arch.activity.BaseLocationActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.cache.Bank;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.core.util.ShareUtils;

import dagger.Lazy;

import java.util.List;

/**
 * The driver's bank account: shows the stored bank, holder name and account number, and lets the
 * driver edit and save them after confirming with the account password. The views are bound by
 * DriverBankInfoActivity_ViewBinding; the fields are set by DriverBankInfoActivity_MembersInjector.
 */
public class DriverBankInfoActivity extends BaseLocationActivity
        implements BankListView, DriverAccountVerificationDialog.PasswordCallback {

    ProgressBar progressBar;
    Spinner spBankName;
    EditText etAccountHolderName;
    EditText etAccountNumber;
    Button btnSave;
    CardView cardSave;
    TextView tvSupport;
    /**
     * Text inside the support hint that becomes clickable. It must occur in the hint: otherwise
     * indexOf returns -1 and setSpan rejects the negative start.
     */
    String supportHintHighlight;

    /**
     * Dagger Lazy: the presenter is made on the first get(), and every later get() returns the
     * same instance.
     */
    protected Lazy<BankAccountPresenter> presenter;
    protected Lazy<ErrorProvider> errorHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the lazy fields are set before any base-class
        // step reads them.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Pans for the keyboard and keeps it hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initContentView(savedInstanceState, R.layout.activity_wallet_bank_info, R.string.wallet_title_bank_info);
    }

    @Override
    protected void initViews(Bundle savedInstanceState, Bundle extras) {
        super.initViews(savedInstanceState, extras);
        // The presenter shows the progress only while a save runs.
        progressBar.setVisibility(View.GONE);

        // Only the highlighted part of the hint (the layout's text) is clickable, and it starts a
        // support call.
        String supportHint = tvSupport.getText().toString();
        // Only the first occurrence is used. For example, hint "Need help? Call us" with highlight
        // "Call us" gives a span from 11 to 18.
        int support = supportHint.indexOf(supportHintHighlight);
        SpannableString spannable = new SpannableString(supportHint);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.get().showSupportNumber();
                // Each tap asks the presenter for the number, which comes back through
                // showBankCode, and is tracked.
                centralTracker.get().trackEvent("WALLET BANK INFO_CALL US", Bundle.EMPTY);
            }
        }, support, support + supportHintHighlight.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what lets a ClickableSpan receive taps.
        tvSupport.setMovementMethod(LinkMovementMethod.getInstance());
        tvSupport.setText(spannable);
    }

    @Override
    protected void initData(Bundle extras, Bundle savedInstanceState) {
        super.initData(extras, savedInstanceState);
        // Attach comes first so the results of both loads reach this view.
        presenter.get().attach(this);
        presenter.get().loadBankList();
        presenter.get().loadLocalWallet();
    }

    @Override
    protected void onDestroy() {
        presenter.get().detach();
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "WALLET BANK INFO";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wallet_bankinfo, menu);
        // setSubmitEnabled invalidates the menu, so the edit item follows the editing state.
        menu.findItem(R.id.action_edit).setVisible(!presenter.get().isEditing() && presenter.get().canEditBankInfo());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            presenter.get().startEditing();
            // Returning true marks the edit item as handled.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    boolean onAccountHolderNameEditorAction(int actionId) {
        // Only the Done action saves; other IME actions do nothing here.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onSaveClicked();
        }
        // Returning false lets the default IME handling continue after a save attempt.
        return false;
    }

    /**
     * The verification dialog opens only if the presenter accepts the current values; the
     * presenter reports any invalid field.
     */
    void onSaveClicked() {
        // Tracking comes before validation, so every press is counted, valid or not.
        centralTracker.get().trackEvent("WALLET BANK INFO_SAVE", Bundle.EMPTY);
        // Both the position and the item go to the presenter. With nothing selected, the position
        // is -1 and the item is null.
        boolean valid = presenter.get().validateBankAccount(spBankName.getSelectedItemPosition(),
                spBankName.getSelectedItem(),
                etAccountHolderName.getText().toString(),
                etAccountNumber.getText().toString());
        if (valid) {
            new DriverAccountVerificationDialog()
                    .show(getSupportFragmentManager(), "DriverWalletFragment_verification_dialog");
        }
    }

    /**
     * The password from the dialog is sent with the form values as they are at that moment.
     */
    @Override
    public void onPasswordEntered(String password) {
        presenter.get().updateBankAccount(spBankName.getSelectedItemPosition(),
                spBankName.getSelectedItem(),
                etAccountHolderName.getText().toString(),
                etAccountNumber.getText().toString(),
                password);
    }

    private void showMessage(int title, int message) {
        // Every message uses the same fragment tag and a single OK button that only closes it.
        new MessageDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok)
                .show(getSupportFragmentManager(), "DriverWalletFragment_message_dialog");
    }

    /** No bank chosen. */
    @Override
    public void showBankLoading() {
        showMessage(R.string.wallet_title_invalid_bank_name, R.string.wallet_message_invalid_bank_name);
    }

    /** No account holder name. */
    @Override
    public void showEmptyBanks() {
        etAccountHolderName.requestFocus();
        showMessage(R.string.wallet_title_invalid_account_holder_name, R.string.wallet_message_invalid_account_holder_name);
    }

    /** An empty account number, or one the bank's pattern rejects. */
    @Override
    public void showBankForm() {
        etAccountNumber.requestFocus();
        showMessage(R.string.wallet_title_invalid_account_number, R.string.wallet_message_invalid_account_number);
    }

    /** The bank info was saved. */
    @Override
    public void hideBankForm() {
        showMessage(R.string.wallet_message_update_success, R.string.wallet_message_bankinfo_update_success);
    }

    @Override
    public void showBanks(List<Bank> banks) {
        // Replaces the bank list and selects item 0 without animation, so the first bank shows
        // until showBankSaveResult selects the stored one.
        spBankName.setAdapter(new ArrayAdapter<>(this, R.layout.item_spinner, R.id.item_name, banks));
        spBankName.setSelection(0, false);
    }

    @Override
    public void showBankSaveResult(int index, String accountHolderName, String accountNumber) {
        // index is a position in the adapter set by showBanks, so the bank list has to be shown
        // first.
        spBankName.setSelection(index, true);
        etAccountHolderName.setText(accountHolderName);
        etAccountNumber.setText(accountNumber);
    }

    @Override
    public void showBankLoadError(Throwable error) {
        // Load and save failures are both handed to the shared error provider, which shows them
        // against this activity.
        errorHandler.get().process(this, getSupportFragmentManager(), error);
    }

    @Override
    public void showBankSaveError(Throwable error) {
        errorHandler.get().process(this, getSupportFragmentManager(), error);
    }

    @Override
    public void showBankCode(String supportNumber) {
        // Opens the dialer with the support number.
        ShareUtils.dial(this, supportNumber);
    }

    /**
     * Enables or disables every input together and shows the save card only while editing;
     * entering edit mode clears the account number, so it has to be typed in full again.
     */
    @Override
    public void setSubmitEnabled(boolean editing) {
        spBankName.setEnabled(editing);
        etAccountHolderName.setEnabled(editing);
        etAccountNumber.setEnabled(editing);
        btnSave.setEnabled(editing);
        // The save card appears only while editing; leaving edit mode hides it and disables every
        // input at once.
        cardSave.setVisibility(editing ? View.VISIBLE : View.GONE);
        if (editing) {
            etAccountNumber.setText("");
        }
        invalidateOptionsMenu();
    }

    @Override
    public void showProgress() {
        // Shown while a save runs and hidden again by hideProgress; initViews starts it hidden.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
