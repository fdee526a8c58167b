/*
 * Drives the PIN step of account verification: the activity forwards each completed PIN and every
 * resend tap to AccountVerificationPresenter, and the presenter calls back through the
 * AccountVerificationView methods to show progress, report errors, switch the resend button and
 * finish. The presenter is attached with the state bundle handed to initContent and detached in
 * onDestroy, so its callbacks reach the activity between those two points. Success returns
 * RESULT_OK to the caller and closes with a forward slide.
 */
package com.nornefen.app.arch.login.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import dagger.Lazy;

import com.nornefen.app.R;
import com.nornefen.app.arch.login.user.AccountVerificationPresenter;
import com.nornefen.app.config.provider.ConfigProvider;
import com.nornefen.app.view.PinEntryView;
import com.wellaria.core.util.KeyboardUtils;

public class AccountVerificationActivity extends LoginBaseActivity
        implements View.OnClickListener, AccountVerificationView {

    @BindView(R.id.pvPin)
    PinEntryView pvPin;
    @BindView(R.id.progressThreshold)
    ProgressBar progressThreshold;
    @BindView(R.id.btnResend)
    FrameLayout btnResend;

    @Inject
    protected Lazy<AccountVerificationPresenter> presenter;
    @Inject
    protected Lazy<ConfigProvider> configProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(
                savedInstanceState,
                R.layout.activity_account_verification,
                R.string.auth_title_account_verification
        );
    }

    @Override
    protected void initContent(Bundle state, Bundle savedInstanceState) {
        super.initContent(state, savedInstanceState);
        // Injection must come first: presenter and configProvider stay null until this call, so
        // attaching or binding listeners earlier would fail.
        app.getLoginComponent().inject(this);
        presenter.get().attach(this, state);
        bindListeners();
        // Starts with an empty, focused PIN field and the keyboard shown, the same state showError
        // restores after a failed attempt.
        resetPinInput();
    }

    private void bindListeners() {
        btnResend.setOnClickListener(this);
        pvPin.setOnPinEnteredListener(new PinEntryView.OnPinEnteredListener() {
            @Override
            public void onPinEntered(String pin) {
                // Each full PIN goes straight to the presenter; no length or format check happens
                // here.
                presenter.get().verifyPin(pin);
            }
        });
    }

    @Override
    public String getScreenName() {
        return "SIGNUP PHONE VERIFICATION";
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

    // start - View.OnClickListener
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnResend:
                Tracker.getInstance().track("SIGNUP PHONE VERIFICATION_RESEND VERIFICATION CODE");
                presenter.get().resendCode();
                break;
        }
    }
    // end - View.OnClickListener

    // start - AccountVerificationView
    @Override
    public void showLoading() {
        KeyboardUtils.hideKeyboard(this, pvPin);
        showProgress(R.string.app_name, R.string.info_progress_general);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onVerified(Bundle bundle) {
        setResult(RESULT_OK);

        finish();
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    @Override
    public void disableResend() {
        btnResend.setEnabled(false);
    }

    @Override
    public void updateProgress(int progress) {
        progressThreshold.setProgress(progress);
    }

    @Override
    public void enableResend() {
        btnResend.setEnabled(true);
        // Filling the bar to 100 shows the wait as complete, whatever value updateProgress last
        // set.
        progressThreshold.setProgress(100);
    }

    @Override
    public void showError(Throwable throwable) {
        // Clearing the PIN first lets the user retype at once while the error is being reported.
        resetPinInput();
        configProvider.get().handleError(this, throwable);
    }
    // end - AccountVerificationView

    private void resetPinInput() {
        pvPin.setText("");
        pvPin.requestFocus();
        KeyboardUtils.showKeyboard(this, pvPin);
    }

    @Override
    public void navigateBack() {
        // Calls the base behaviour directly, so unlike onBackPressed above no slide-out transition
        // is applied.
        super.onBackPressed();
    }
}
