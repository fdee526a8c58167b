/*
 * Runs the screen where a user enters a verification PIN, passing each completed PIN to the
 * presenter and showing whatever the presenter reports back through the AccountVerificationView
 * methods. After injection, initViews attaches the presenter and hands it the extras, and
 * onDestroy detaches it. The presenter switches the bottom area between a countdown, a pending
 * hint with SMS and voice resend buttons, and three limit states. It can also open an invalid-PIN
 * or too-many-retries dialog. Both dialogs are shown under fixed tags so onResume can find them
 * again and reattach their click handlers. Paths that call the support number or move on to the
 * reset-password screen finish this activity.
 */
package com.wellaria.app.password.verification.view;

import com.wellaria.core.util.KeyboardUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.wellaria.app.R;
import com.wellaria.app.password.reset.view.ResetPasswordActivity;
import com.wellaria.app.recovery.verification.PinVerificationPresenter;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.IntentHelper;
import com.wellaria.core.view.PinEntryView;

public class AccountVerificationActivity extends AbstractActivity implements AccountVerificationView {
    @BindView(R.id.tvLimitHint) protected TextView tvLimitHint;
    @BindView(R.id.btnCallCS) protected Button btnCallCS;
    @BindView(R.id.btnRequestSMSVerification) protected Button btnRequestSMSVerification;
    @BindView(R.id.btnRequestVoiceVerification) protected Button btnRequestVoiceVerification;
    @BindView(R.id.tvCountdown) protected TextView tvCountdown;
    @BindView(R.id.tvCodeHint) protected TextView tvCodeHint;
    @BindView(R.id.pvPin) protected PinEntryView pvPin;
    @BindColor(R.color.color_black) protected int blackColor;

    protected ErrorProvider errorMessageProvider;
    protected ContactProvider contactProvider;
    protected PinVerificationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields must be injected before super.onCreate, which may call initViews() and use the
        // presenter and providers.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setupLayout(savedInstanceState, R.layout.activity_account_verification, R.string.forget_password_title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState, Bundle extras) {
        // The presenter is attached and given the extras before any PIN listener exists, so
        // verifyPin can never run ahead of with(extras).
        presenter.attach(this);
        presenter.with(extras);
        pvPin.setOnPinEnteredListener(pin -> presenter.verifyPin(pin));
        // Each edit invalidates the menu so that onPrepareOptionsMenu runs again and re-evaluates
        // the clear action.
        pvPin.setOnPinUpdateListener(pin -> invalidateOptionsMenu());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reset_password, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The clear action is enabled only while the PIN field holds text, so it becomes enabled
        // once the first digit is typed.
        menu.findItem(R.id.action_clear).setEnabled(!TextUtils.isEmpty(pvPin.getText()));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clearing does not consume the event: super still receives it, and this method returns
        // whatever super returns.
        if (item.getItemId() == R.id.action_clear) pvPin.clearText();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnCallCS)
    public void onCallCSClicked() {
        callSupportAndFinish();
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void navigateToResetPassword(Bundle extras) {
        // The extras supplied by the presenter are copied into the intent for
        // ResetPasswordActivity.
        IntentHelper.finishStartActivity(this, new Intent(this, ResetPasswordActivity.class).putExtras(extras));
        // The slide transition is set right after the start call, which is when
        // overridePendingTransition takes effect.
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    @Override
    public void showProgress() {
        globalMessageHelper.showProgress(this, getSupportFragmentManager(), R.string.app_name, R.string.info_progress_general);
    }

    @Override
    public void hideProgress() {
        globalMessageHelper.dismissProgress(getSupportFragmentManager());
    }

    @Override
    public void showError(Throwable e) {
        errorMessageProvider.process(this, getSupportFragmentManager(), e);
    }

    @Override
    public void showInvalidPinDialog(Throwable e) {
        // The tag must match the one looked up in onResume. The retry button clears the PIN and
        // brings the keyboard back so the user can type again.
        MessageDialog dialog = new MessageDialog.Builder(this)
                .setMessage(errorMessageProvider.getErrorMessage(this, e))
                .setTitle(R.string.forget_password_pin_invalid)
                .setPositiveButton(R.string.btn_try_again)
                .show(getSupportFragmentManager(), "AccountVerificationActivity_invalid_pin_dialog");
        // The listener is set on the dialog that show returns, and onResume sets the same listener
        // again on a dialog restored under this tag.
        dialog.setOnPositiveClickListener(v -> resetPinAndShowKeyboard());
    }

    @Override
    public void showCountdown(long seconds) {
        // Countdown mode hides all resend and limit controls and shows only the countdown line,
        // whose text arrives later through showCountdownText.
        btnRequestSMSVerification.setVisibility(View.GONE);
        btnRequestVoiceVerification.setVisibility(View.GONE);
        btnCallCS.setVisibility(View.GONE);
        tvLimitHint.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCountdown() {
        // Only the countdown line is hidden here. The buttons and hint stay as they were until one
        // of the hint or limit methods sets them.
        tvCountdown.setVisibility(View.GONE);
    }

    @Override
    public void showCountdownText(String text) {
        tvCountdown.setText(getString(R.string.forget_password_pin_countdown, text));
    }

    @Override
    public void showCallCSLimit() {
        // All three limit methods show the same inline limit text with exactly one action; here
        // that action is the call button.
        tvLimitHint.setText(R.string.forget_password_sms_limit_inline);
        tvCountdown.setVisibility(View.GONE);
        btnRequestSMSVerification.setVisibility(View.GONE);
        btnRequestVoiceVerification.setVisibility(View.GONE);
        btnCallCS.setVisibility(View.VISIBLE);
        tvLimitHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSmsVerificationLimit() {
        // This uses the same limit text as the other limit methods, but only the SMS resend button
        // stays visible.
        tvLimitHint.setText(R.string.forget_password_sms_limit_inline);
        btnRequestVoiceVerification.setVisibility(View.GONE);
        btnCallCS.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.GONE);
        btnRequestSMSVerification.setVisibility(View.VISIBLE);
        tvLimitHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVoiceVerificationLimit() {
        // Only the voice resend button stays visible next to the limit text.
        tvLimitHint.setText(R.string.forget_password_sms_limit_inline);
        btnCallCS.setVisibility(View.GONE);
        btnRequestSMSVerification.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.GONE);
        btnRequestVoiceVerification.setVisibility(View.VISIBLE);
        tvLimitHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTooManyRetriesDialog(Throwable e) {
        // The dialog is not cancelable, so it can be left only through its buttons. Both buttons
        // finish the activity: one after launching a call to the support number, the other
        // directly. The tag matches the onResume lookup.
        MessageDialog dialog = new MessageDialog.Builder(this)
                .setMessage(errorMessageProvider.getErrorMessage(this, e))
                .setTitle(R.string.forget_password_pin_limit)
                .setPositiveButton(R.string.btn_call_cs)
                .setNegativeButton(R.string.btn_cancel)
                .setCancelable(false)
                .show(getSupportFragmentManager(), "AccountVerificationActivity_too_many_retries_dialog");
        dialog.setOnPositiveClickListener(v -> callSupportAndFinish());
        dialog.setOnNegativeClickListener(v -> finish());
    }

    @Override
    public void showPendingHint() {
        // The pending state shows both resend buttons with the pending hint and hides the call
        // button and the countdown.
        tvLimitHint.setText(R.string.forget_password_pin_pending_hint);
        btnCallCS.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.GONE);
        btnRequestSMSVerification.setVisibility(View.VISIBLE);
        btnRequestVoiceVerification.setVisibility(View.VISIBLE);
        tvLimitHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCodeHint(String email) {
        String fullText = getString(R.string.forget_password_pin_enter_hint, email);
        int start = fullText.indexOf(email);
        int end = start+ email.length();
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new ForegroundColorSpan(blackColor), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCodeHint.setText(spannableString);
    }

    @OnClick(R.id.btnRequestSMSVerification)
    public void onRequestSMSVerificationClicked() {
        // The resend channel is passed as a literal string: "SMS" here and "CALL" for voice.
        presenter.resendPin("SMS");
    }

    @OnClick(R.id.btnRequestVoiceVerification)
    public void onRequestVoiceVerificationClicked() {
        presenter.resendPin("CALL");
    }

    @Override
    protected void setToolBar() {
        super.setToolBar();
        // This is set after super.setToolBar so the cancel icon replaces any navigation icon the
        // base setup applied.
        toolbar.setNavigationIcon(R.drawable.ic_icon_cancel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attach listeners to dialogs restored by the fragment manager
        MessageDialog invalidPinDialog = (MessageDialog) getSupportFragmentManager()
                .findFragmentByTag("AccountVerificationActivity_invalid_pin_dialog");
        // findFragmentByTag returns null when no fragment has that tag, so handlers are restored
        // only for a dialog that exists.
        if (invalidPinDialog != null) {
            invalidPinDialog.setOnPositiveClickListener(v -> resetPinAndShowKeyboard());
        }

        MessageDialog tooManyRetriesDialog = (MessageDialog) getSupportFragmentManager()
                .findFragmentByTag("AccountVerificationActivity_too_many_retries_dialog");
        if (tooManyRetriesDialog != null) {
            tooManyRetriesDialog.setOnPositiveClickListener(v -> callSupportAndFinish());
            tooManyRetriesDialog.setOnNegativeClickListener(v -> finish());
        }
    }

    private void resetPinAndShowKeyboard() {
        // Used by the invalid-PIN retry button, both when the dialog is first shown and when its
        // handler is reattached in onResume.
        pvPin.clearText();
        KeyboardUtils.showKeyboard(this, pvPin);
    }

    private void callSupportAndFinish() {
        // Shared by the call button and the too-many-retries dialog, which both launch the call
        // and then close this screen.
        callSupport();
        finish();
    }

    private void callSupport() {
        // The number comes from the injected ContactProvider, so contactProvider must be set
        // before any call path runs.
        IntentHelper.launchCallIntent(this, contactProvider.getSupportNumber());
    }
}
