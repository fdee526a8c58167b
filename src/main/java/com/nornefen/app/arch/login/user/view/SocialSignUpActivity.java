/*
 * Runs the second step of social sign-up, asking for a country code, mobile number and email while
 * the soft keyboard stays open. initData injects the Lazy fields, attaches SocialSignUpPresenter
 * with the saved state, adds listeners and fills the country spinner; setEmail lets the presenter
 * fill the email field. The Next button or the Done key on email sends trimmed values to the
 * presenter, which reports back through SocialSignUpView with progress, field errors or the
 * verification screen. An OK or cancel result from verification ends this activity with that same
 * result.
 */
package com.nornefen.app.arch.login.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.login.user.SocialSignUpPresenter;
import com.nornefen.app.config.Country;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.data.FieldValidator;
import com.nornefen.app.view.SimpleTextWatcher;
import com.wellaria.core.util.KeyboardUtils;

import dagger.Lazy;

import javax.inject.Inject;

public class SocialSignUpActivity extends LoginBaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemSelectedListener, TextView.OnEditorActionListener, SocialSignUpView {

    /**
     * Each Lazy creates its object on the first get() and reuses it; all are empty until inject
     * runs in initData.
     */
    @Inject protected Lazy<SocialSignUpPresenter> presenter;
    @Inject protected Lazy<ConfigProvider> errorHandler;
    @Inject protected Lazy<Country> configProvider;
    @Inject protected Lazy<CountryAdapter> countryAdapter;

    @BindView(R.id.spCountryCode) AppCompatSpinner spCountryCode;
    @BindView(R.id.etMobile) AppCompatEditText etMobile;
    @BindView(R.id.etEmail) AppCompatEditText etEmail;
    @BindView(R.id.btnNext) Button btnNext;

    /**
     * The watcher is attached to mobile and email. With the injected Country's code HK only mobile
     * must be non-empty, elsewhere both. setEmail also triggers it, because setText notifies text
     * watchers, so a filled-in email counts at once.
     */
    private final TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            // For HK the email field is not needed to enable the button
            if (configProvider.get().countryCode.equals("HK") && !FieldValidator.isAnyEmpty(etMobile)) {
                btnNext.setEnabled(true);
            } else if (!FieldValidator.isAnyEmpty(etMobile, etEmail)) {
                btnNext.setEnabled(true);
            } else {
                btnNext.setEnabled(false);
            }
        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_social_signup,
                R.string.auth_title_choose_enter_mobile);
        // ALWAYS_VISIBLE shows the keyboard when the window gains focus; ADJUST_PAN shifts the
        // window instead of resizing it, so the focused field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * inject must precede attachView and the listener and spinner setup, since each of them calls
     * get() on injected fields.
     */
    @Override protected void initData(Bundle savedInstanceState, Bundle extras) {
        super.initData(savedInstanceState, extras);
        App.component().inject(this);
        presenter.get().attachView(this, savedInstanceState);
        bindListeners();
        setupCountrySpinner();
    }

    private void bindListeners() {
        etEmail.addTextChangedListener(textWatcher);
        etMobile.addTextChangedListener(textWatcher);
        btnNext.setOnClickListener(this);
        etEmail.setOnEditorActionListener(this);
        spCountryCode.setOnItemSelectedListener(this);
    }

    private void setupCountrySpinner() {
        spCountryCode.setAdapter(countryAdapter.get());
        // Starts the spinner at the adapter position of the configured Country.
        spCountryCode.setSelection(countryAdapter.get().getPosition(configProvider.get()));
    }

    @Override public String getScreenName() {
        return "SOCIAL SIGN UP";
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling into the destroyed activity.
        presenter.get().detachView();
    }

    /**
     * The request code is not checked. Both RESULT_OK and RESULT_CANCELED end this screen and pass
     * the same code up; since a back press in a child returns RESULT_CANCELED by default, leaving
     * verification also closes this step. Other codes do nothing.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                setResult(RESULT_OK);
                finish();
                break;
            case RESULT_CANCELED:
                setResult(RESULT_CANCELED);
                finish();
                break;
            default:
                break;
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Reverses the slide used when verification opens; placed after super so it replaces the
        // default exit transition.
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                analyticsProvider.get().trackEvent("SOCIAL SIGN UP_NEXT");
                submitSocialSignUp();
                break;
            default:
                break;
        }
    }

    /**
     * Trims mobile and email and maps the spinner's position to a code through the adapter. It
     * does not check btnNext's enabled state.
     */
    private void submitSocialSignUp() {
        presenter.get().signUp(countryAdapter.get().getCountryCode(spCountryCode.getSelectedItemPosition()),
                etMobile.getText().toString().trim(), etEmail.getText().toString().trim());
    }

    /**
     * Hides the keyboard through etMobile's window before the progress dialog shows.
     */
    @Override public void showLoading() {
        KeyboardUtils.hideKeyboard(this, etMobile);
        showProgress(R.string.app_name, R.string.info_progress_general);
    }

    @Override public void hideLoading() {
        dismissProgress();
    }

    /**
     * The presenter's bundle is forwarded unchanged as extras.
     */
    @Override public void navigateToVerification(Bundle bundle) {
        startActivityForResult(new Intent(this, AccountVerificationActivity.class).putExtras(bundle),
                533);
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    @Override public void showError(Throwable throwable) {
        errorHandler.get().handleError(this, throwable);
    }

    @Override public void showMobileEmptyError() {
        etMobile.requestFocus();
        etMobile.setError(getString(R.string.hint_fieldempty));
    }

    @Override public void showEmailEmptyError() {
        etEmail.requestFocus();
        etEmail.setError(getString(R.string.hint_fieldempty));
    }

    @Override public void showEmailInvalidError() {
        etEmail.requestFocus();
        etEmail.setError(getString(R.string.hint_fieldinvalid_email));
    }

    /**
     * Fires the text watcher, so btnNext's state is updated for the new email.
     */
    @Override public void setEmail(String email) {
        etEmail.setText(email);
    }

    /**
     * Returns false so the IME's default Done handling still runs after submitting.
     */
    @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.etEmail && actionId == EditorInfo.IME_ACTION_DONE) {
            submitSocialSignUp();
        }
        return false;
    }

    /**
     * Sets the mobile hint to the resource the adapter gives for the selected position.
     */
    @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position,
            long l) {
        if (adapterView.getId() == R.id.spCountryCode) {
            etMobile.setHint(countryAdapter.get().getHintResId(position));
        }
    }

    @Override public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
