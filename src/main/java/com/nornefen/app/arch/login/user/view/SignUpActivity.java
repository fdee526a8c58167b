/*
 * Runs the account sign-up form: first and last name, a country code spinner, mobile, email and
 * password, plus Facebook and Google buttons and a terms line with two tappable links. initData
 * injects the Lazy fields, attaches the presenter, builds the links and fills the spinner before
 * adding listeners, since the listeners read injected values. The button or the password Done key
 * sends trimmed field text to SignUpPresenter, which calls back through SignUpView to show
 * progress, field errors or dialogs, or to open verification or social sign-up. A RESULT_OK from
 * either screen, or onSignUpSuccess, finishes this activity with RESULT_OK.
 */
package com.nornefen.app.arch.login.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.nornefen.app.R;
import com.nornefen.app.arch.login.user.SignUpPresenter;
import com.nornefen.app.config.Country;
import com.nornefen.app.config.provider.ConfigProvider;
import com.wellaria.arch.webpage.WebPageActivity;
import com.nornefen.app.data.FieldValidator;
import com.nornefen.app.view.SimpleTextWatcher;
import com.facebook.FacebookSdk;
import com.wellaria.common.DialogUtils;
import com.wellaria.core.util.KeyboardUtils;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * The activity is its own click, spinner and editor-action listener, so each callback below tells
 * its sources apart by view id.
 */
public class SignUpActivity extends LoginBaseActivity
        implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        TextView.OnEditorActionListener, SignUpView {

    /**
     * Each Lazy builds its object on the first get() and returns that same object afterwards; none
     * may be read before App.component().inject(this) in initData has filled them.
     */
    @Inject protected Lazy<SignUpPresenter> presenter;
    @Inject protected Lazy<ConfigProvider> errorHandler;
    @Inject protected Lazy<Country> configProvider;
    @Inject protected Lazy<CountryAdapter> countryAdapter;

    @BindView(R.id.etFirstName) AppCompatEditText etFirstName;
    @BindView(R.id.etLastName) AppCompatEditText etLastName;
    @BindView(R.id.spCountryCode) AppCompatSpinner spCountryCode;
    @BindView(R.id.etMobile) AppCompatEditText etMobile;
    @BindView(R.id.etEmail) AppCompatEditText etEmail;
    @BindView(R.id.etPassword) AppCompatEditText etPassword;
    @BindView(R.id.btnSignUp) Button btnSignUp;
    @BindView(R.id.tvOr) TextView tvOr;
    @BindView(R.id.tvFacebook) TextView tvFacebook;
    @BindView(R.id.tvGoogle) TextView tvGoogle;
    @BindView(R.id.tvTerms) TextView tvTerms;

    /**
     * One watcher is shared by all five text fields, so a change in any of them recomputes
     * btnSignUp's state. The HK test reads the injected Country, not the spinner's selection. If
     * the country is HK but one of the four fields is empty, the second check also fails because
     * it tests a superset, so the button ends disabled.
     */
    private final TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            // For HK the email field is not needed to enable the button
            if (configProvider.get().countryCode.equals("HK") && !FieldValidator
                    .isAnyEmpty(etFirstName, etLastName, etMobile, etPassword)) {
                btnSignUp.setEnabled(true);
            } else if (!FieldValidator.isAnyEmpty(etFirstName, etLastName, etMobile, etPassword, etEmail)) {
                btnSignUp.setEnabled(true);
            } else {
                btnSignUp.setEnabled(false);
            }
        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(savedInstanceState, R.layout.activity_signup, R.string.auth_title_signup);
    }

    /**
     * Injection must come first because attachView, the agreement links and the spinner all call
     * get() on injected fields.
     */
    @Override protected void initData(Bundle savedInstanceState, Bundle extras) {
        super.initData(savedInstanceState, extras);
        App.component().inject(this);
        presenter.get().attachView(this, this);
        setupAgreementText();
        setupCountrySpinner();
        bindListeners();
    }

    @Override public String getScreenName() {
        return "CREATE ACCOUNT";
    }

    /**
     * The presenter is detached so it stops calling back into this finished activity.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.get().detachView(this);
    }

    private void setupCountrySpinner() {
        spCountryCode.setAdapter(countryAdapter.get());
        // Starts the spinner at the adapter position of the configured Country.
        spCountryCode.setSelection(countryAdapter.get().getPosition(configProvider.get()));
    }

    /**
     * Wraps the agreement text in a SpannableString with two ClickableSpans, one over the first
     * occurrence of each title, each logging an event and opening its presenter URL in
     * WebPageActivity. Both titles must appear in text_agreement for the span ranges to be valid.
     */
    private void setupAgreementText() {
        final String privacyUrl = presenter.get().getPrivacyUrl();
        final String termsUrl = presenter.get().getTermsUrl();
        String termStr = getString(R.string.text_agreement);
        final String termsTitle = getString(R.string.text_agreement_terms);
        final String privacyTitle = getString(R.string.text_agreement_privacy);
        int termsStart = termStr.indexOf(termsTitle);
        int termsEnd = termsStart + termsTitle.length();
        SpannableString ss = new SpannableString(termStr);
        ss.setSpan(new ClickableSpan() {
            @Override public void onClick(View widget) {
                analyticsProvider.get().trackEvent("CREATE ACCOUNT_TERMS AND CONDITIONS");
                WebPageActivity.startWebPage(SignUpActivity.this, termsUrl, termsTitle);
            }
        }, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        int privacyStart = termStr.indexOf(privacyTitle);
        int privacyEnd = privacyStart + privacyTitle.length();
        ss.setSpan(new ClickableSpan() {
            @Override public void onClick(View widget) {
                analyticsProvider.get().trackEvent("CREATE ACCOUNT_PRIVACY POLICY");
                WebPageActivity.startWebPage(SignUpActivity.this, privacyUrl, privacyTitle);
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod makes the TextView pass taps on to the ClickableSpans; without it the
        // links do not react.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setText(ss);
    }

    /**
     * These slide animations run opposite to the ones used when opening verification or social
     * sign-up; they follow super so they replace the default transition of the finishing activity.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
    }

    /**
     * Until the first text change, btnSignUp keeps the enabled state the layout gives it.
     */
    private void bindListeners() {
        etFirstName.addTextChangedListener(textWatcher);
        etLastName.addTextChangedListener(textWatcher);
        etMobile.addTextChangedListener(textWatcher);
        etEmail.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        btnSignUp.setOnClickListener(this);
        tvFacebook.setOnClickListener(this);
        tvGoogle.setOnClickListener(this);
        etPassword.setOnEditorActionListener(this);
        spCountryCode.setOnItemSelectedListener(this);
    }

    /**
     * Each branch logs its analytics event before acting.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSignUp:
                analyticsProvider.get().trackEvent("CREATE ACCOUNT_SIGN UP");
                submitSignUp();
                break;
            case R.id.tvFacebook:
                analyticsProvider.get().trackEvent("CREATE ACCOUNT_FACEBOOK SIGN UP");
                presenter.get().loginWithFacebook((FragmentActivity) this);
                break;
            case R.id.tvGoogle:
                analyticsProvider.get().trackEvent("CREATE ACCOUNT_GOOGLE SIGN UP");
                presenter.get().loginWithGoogle();
                break;
            default:
                break;
        }
    }

    /**
     * Reads every field at call time, trims leading and trailing whitespace from all of them, the
     * password included, and turns the spinner's selected position into a code through the
     * adapter. It does not check btnSignUp's enabled state.
     */
    private void submitSignUp() {
        presenter.get().signUp(etFirstName.getText().toString().trim(), etLastName.getText().toString().trim(),
                countryAdapter.get().getCountryCode(spCountryCode.getSelectedItemPosition()),
                etMobile.getText().toString().trim(), etEmail.getText().toString().trim(),
                etPassword.getText().toString().trim());
    }

    /**
     * Any other request code, including 768 and 533 used by the two navigate methods, acts only on
     * RESULT_OK, which is passed up and closes this screen; a cancel leaves the form open.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook and Google sign-in results are handled by the presenter
        if (FacebookSdk.isFacebookRequestCode(requestCode) || requestCode == 524) {
            presenter.get().handleActivityResult(requestCode, resultCode, data);
        } else {
            switch (resultCode) {
                case RESULT_OK:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hides the keyboard through etFirstName's window before the progress dialog appears.
     */
    @Override public void showLoading() {
        KeyboardUtils.hideKeyboard(this, etFirstName);
        showProgress(R.string.app_name, R.string.info_progress_general);
    }

    @Override public void hideLoading() {
        dismissProgress();
    }

    /**
     * The presenter's bundle goes to the verification screen unchanged as extras.
     */
    @Override public void navigateToVerification(Bundle bundle) {
        startActivityForResult(new Intent(this, AccountVerificationActivity.class).putExtras(bundle),
                768);
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    @Override public void navigateToSocialSignUp(Bundle bundle) {
        startActivityForResult(new Intent(this, SocialSignUpActivity.class).putExtras(bundle),
                533);
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    /**
     * The bundle is ignored; the outcome matches a successful child screen.
     */
    @Override public void onSignUpSuccess(Bundle bundle) {
        setResult(RESULT_OK);
        finish();
    }

    @Override public void showError(Throwable throwable) {
        errorHandler.get().handleError(this, throwable);
    }

    /**
     * Focus is moved first so the field showing the error is the one the user is taken to; the
     * other field error methods follow the same order.
     */
    @Override public void showFirstNameEmptyError() {
        etFirstName.requestFocus();
        etFirstName.setError(getString(R.string.hint_fieldempty));
    }

    @Override public void showLastNameEmptyError() {
        etLastName.requestFocus();
        etLastName.setError(getString(R.string.hint_fieldempty));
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

    @Override public void showPasswordEmptyError() {
        etPassword.requestFocus();
        etPassword.setError(getString(R.string.hint_fieldempty));
    }

    @Override public void showFacebookError() {
        DialogUtils.showMessage(this, R.string.auth_info_facebook_error);
    }

    /**
     * Lets the presenter start an intent with this activity as caller, so its result comes back
     * through onActivityResult above.
     */
    @Override public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override public void showGoogleError() {
        DialogUtils.showMessage(this, R.string.auth_info_google_error);
    }

    /**
     * Returns false so the action is not consumed and the IME's default Done handling still runs.
     */
    @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.etPassword && actionId == EditorInfo.IME_ACTION_DONE) {
            submitSignUp();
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
}
