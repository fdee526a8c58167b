/*
 * Collects the account identifier for a password reset, either an email or a country code plus
 * mobile number chosen by tab, and hands it to ForgetPasswordPresenter. Tab position drives
 * everything: onTabSelected swaps the visible input, updateNextButton enables Next from the active
 * field, and submit reads that same field. The presenter answers through the ForgetPasswordView
 * methods, with field errors, a confirmation dialog for email, or by opening
 * PasswordVerificationActivity for a result; a RESULT_OK from there is passed straight back to
 * this activity's caller.
 */
package com.nornefen.app.arch.login.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import dagger.Lazy;

import com.nornefen.app.R;
import com.nornefen.app.arch.login.user.ForgetPasswordPresenter;
import com.nornefen.app.config.Country;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.core.dialog.BaseDialogFragment;
import com.nornefen.app.core.dialog.DialogListener;
import com.nornefen.app.core.dialog.MessageDialog;
import com.nornefen.app.view.SimpleTextWatcher;
import com.wellaria.core.util.KeyboardUtils;

public class ForgetPasswordActivity extends LoginBaseActivity implements TabLayout.OnTabSelectedListener,
        View.OnClickListener, AdapterView.OnItemSelectedListener, TextView.OnEditorActionListener,
        ForgetPasswordView {

    @Inject
    protected Lazy<ForgetPasswordPresenter> presenter;
    @Inject
    protected Lazy<ConfigProvider> configProvider;
    @Inject
    protected Lazy<CountryAdapter> countryAdapter;
    @Inject
    protected Lazy<Country> selectedCountry;

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindString(R.string.auth_title_email)
    String titleEmail;
    @BindString(R.string.auth_title_mobile)
    String titleMobile;
    @BindView(R.id.etEmail)
    AppCompatEditText etEmail;
    @BindView(R.id.spCountryCode)
    AppCompatSpinner spCountryCode;
    @BindView(R.id.etMobile)
    AppCompatEditText etMobile;
    @BindView(R.id.vgMobile)
    RelativeLayout vgMobile;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * One watcher serves both fields; any edit re-evaluates Next against whichever tab is
     * selected, not the field that changed.
     */
    private final TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            updateNextButton();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(
                savedInstanceState,
                R.layout.activity_forget_password,
                R.string.auth_title_choose_account
        );
    }

    @Override
    protected void initContent(Bundle state, Bundle savedInstanceState) {
        super.initContent(state, savedInstanceState);
        app.getLoginComponent().inject(this);
        // Presenter and the other injected fields are null until the line above runs, so this
        // order cannot change.
        presenter.get().attach(this);
        bindListeners();
        // Listeners are bound before tabs are created so that adding the first tab, which
        // TabLayout selects automatically, already runs onTabSelected and sets up the email layout
        // and the Next button.
        setupTabs();
        setupCountrySpinner();
    }

    private void bindListeners() {
        etEmail.addTextChangedListener(textWatcher);
        etMobile.addTextChangedListener(textWatcher);
        tabs.setOnTabSelectedListener(this);
        btnNext.setOnClickListener(this);
        etEmail.setOnEditorActionListener(this);
        etMobile.setOnEditorActionListener(this);
        spCountryCode.setOnItemSelectedListener(this);
    }

    private void setupTabs() {
        // Tab order fixes the positions used throughout: email is 0 and mobile is 1, matching the
        // switches in submit, updateNextButton and onTabSelected.
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText(titleEmail));
        tabs.setSelected(true);
        tabs.addTab(tabs.newTab().setText(titleMobile));
    }

    private void setupCountrySpinner() {
        spCountryCode.setAdapter(countryAdapter.get());
        // Preselects the injected country by its index in the adapter's list.
        spCountryCode.setSelection(countryAdapter.get().getPosition(selectedCountry.get()));
    }

    @Override
    public String getScreenName() {
        return "FORGOT PW";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.get().detach();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code matters; on RESULT_OK the success is recorded before onBackPressed
        // finishes the activity, so the caller of this screen also receives RESULT_OK.
        switch (resultCode) {
            case RESULT_OK:
                setResult(RESULT_OK);
                onBackPressed();
                break;
        }
    }

    // start - View.OnClickListener
    @Override
    public void onClick(View v) {
        // The activity is the click listener only for btnNext, so other ids are ignored.
        switch (v.getId()) {
            case R.id.btnNext:
                Tracker.getInstance().track("FORGOT PW_NEXT");
                submit();
                break;
        }
    }
    // end - View.OnClickListener

    private void submit() {
        // Input is only trimmed here, not checked; with no tab selected nothing is sent.
        switch (tabs.getSelectedTabPosition()) {
            case 0:
                presenter.get().resetByEmail(etEmail.getText().toString().trim());
                break;
            case 1:
                // The country code comes from the spinner's current position and is null if that
                // entry is null.
                String countryCode = countryAdapter.get()
                        .getCountryCode(spCountryCode.getSelectedItemPosition());
                presenter.get().resetByMobile(countryCode, etMobile.getText().toString().trim());
                break;
        }
    }

    // start - ForgetPasswordView
    @Override
    public void showLoading() {
        // Hides the keyboard before the progress dialog appears.
        KeyboardUtils.hideKeyboard(this, etEmail);
        showProgress(R.string.app_name, R.string.info_progress_general);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void openPasswordVerification(Bundle bundle) {
        // The presenter's bundle is forwarded as extras, and the child's result comes back through
        // onActivityResult.
        startActivityForResult(
                new Intent(this, PasswordVerificationActivity.class).putExtras(bundle),
                0x300);
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    @Override
    public void showEmailRequiredError() {
        // Focus moves to the field first so its error is shown on the field the user is now in.
        etEmail.requestFocus();
        etEmail.setError(getString(R.string.hint_fieldempty));
    }

    @Override
    public void showInvalidEmailError() {
        etEmail.requestFocus();
        etEmail.setError(getString(R.string.hint_fieldinvalid_email));
    }

    @Override
    public void showMobileRequiredError() {
        etMobile.requestFocus();
        etMobile.setError(getString(R.string.hint_fieldempty));
    }

    @Override
    public void showError(Throwable throwable) {
        configProvider.get().handleError(this, throwable);
    }

    @Override
    public void showEmailSentDialog(String email) {
        // No negative label is given, and the negative callback does nothing.
        MessageDialog dialog = MessageDialog.newInstance(
                getString(R.string.app_name_client),
                getString(R.string.auth_reset_verify_email_confirmation, email),
                getString(R.string.btn_ok),
                null,
                new DialogListener() {
                    @Override
                    public void onPositiveClick(BaseDialogFragment dialog) {
                        ForgetPasswordActivity.this.onBackPressed();
                    }

                    @Override
                    public void onNegativeClick(BaseDialogFragment dialog) {

                    }
                }
        );
        // Made non-cancelable so back presses and outside touches do not dismiss it; pressing OK
        // closes this screen through onBackPressed.
        dialog.setCancelable(false);
        dialog.showDialog(
                getSupportFragmentManager(),
                ForgetPasswordActivity.class.getSimpleName() + "_email_sent_dialog"
        );
    }
    // end - ForgetPasswordView

    // start - TabLayout.OnTabSelectedListener
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                Tracker.getInstance().track("FORGOT PW_EMAIL TAB");
                vgMobile.setVisibility(View.GONE);
                etEmail.setVisibility(View.VISIBLE);
                break;
            case 1:
                Tracker.getInstance().track("FORGOT PW_MOBILE TAB");
                vgMobile.setVisibility(View.VISIBLE);
                etEmail.setVisibility(View.GONE);
                break;
        }
        // Refreshed on every switch because the button state depends on the newly visible field;
        // e.g. email filled and mobile empty leaves Next disabled after moving to the mobile tab.
        updateNextButton();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    // end - TabLayout.OnTabSelectedListener

    private void updateNextButton() {
        switch (tabs.getSelectedTabPosition()) {
            case 0:
                // Uses the untrimmed text, so a field holding only spaces enables Next even though
                // submit then sends an empty string.
                btnNext.setEnabled(!TextUtils.isEmpty(etEmail.getText().toString()));
                break;
            case 1:
                btnNext.setEnabled(!TextUtils.isEmpty(etMobile.getText().toString()));
                break;
        }
    }

    // start - TextView.OnEditorActionListener
    @Override
    public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
        // Done on either field submits whatever is typed, whether or not Next is enabled.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (v.getId() == R.id.etEmail || v.getId() == R.id.etMobile) {
                submit();
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs.
        return false;
    }
    // end - TextView.OnEditorActionListener

    // start - AdapterView.OnItemSelectedListener
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spCountryCode:
                // Each country supplies its own mobile-number hint; a null entry gets the generic
                // one from the adapter.
                etMobile.setHint(countryAdapter.get().getHintResId(position));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    // end - AdapterView.OnItemSelectedListener
}
