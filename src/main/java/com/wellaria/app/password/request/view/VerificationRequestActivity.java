/*
 * Collects a phone number so that a verification code can be requested for password recovery. The
 * injected presenter is attached in initViews with the intent data. Input reaches the presenter
 * through sendVerificationCode as the field text plus a delivery method of "SMS" or "CALL". The
 * presenter answers through the VerificationRequestView methods: a toast, progress, error dialogs,
 * or a move to AccountVerificationActivity carrying its Bundle. Each dialog's button callbacks are
 * lambdas on this activity, set when the dialog is shown and set again in onResume after looking
 * the dialog up by the same tag.
 */
package com.wellaria.app.password.request.view;

import com.wellaria.core.util.KeyboardUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.wellaria.app.R;
import com.wellaria.app.password.verification.view.AccountVerificationActivity;
import com.wellaria.app.recovery.request.PasswordRequestPresenter;
import com.wellaria.arch.activity.AbstractActivity;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.dialog.MessageDialog;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.core.helper.IntentHelper;
import com.wellaria.core.helper.ToastHelper;

public class VerificationRequestActivity
        extends AbstractActivity
        implements VerificationRequestView {

    /**
     * Receives every phone request. Its callbacks reach this activity only between attach in
     * initViews and detach in onDestroy.
     */
    protected PasswordRequestPresenter presenter;

    /**
     * Turns a throwable into the message text of the invalid-phone and too-many-retries dialogs,
     * and handles every other error in showError.
     */
    protected ErrorProvider errorHandler;

    /**
     * Supplies the number dialled by callSupportNumber.
     */
    protected ContactProvider contactProvider;

    protected ToastHelper toastHelper;

    @BindView(R.id.etPhone)
    protected EditText etPhone;

    @BindView(R.id.btnRequestVerification)
    protected Button btnRequestVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the presenter and helpers are set before
        // any setup in the base class uses them.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setupLayout(savedInstanceState, R.layout.activity_verification_request, R.string.forget_password_title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState, Bundle data) {
        // Attach comes before with, so view callbacks the presenter makes while reading the data
        // already have a view to reach.
        presenter.attach(this);
        presenter.with(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after the base teardown, so presenter callbacks arriving later find no view.
        presenter.detach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dialogs restored by the fragment manager lose their listeners, so attach them again
        final MessageDialog invalidPhoneDialog =
                (MessageDialog) getSupportFragmentManager().findFragmentByTag("tag_invalid_phone_dialog");
        if (invalidPhoneDialog != null) {
            // A positive click returns focus to the phone field and raises the keyboard, so the
            // number can be corrected at once.
            invalidPhoneDialog.setOnPositiveClickListener(b -> focusPhoneField(etPhone));
        }

        final MessageDialog smsLimitReachedDialog =
                (MessageDialog) getSupportFragmentManager().findFragmentByTag("tag_sms_limit_reached_dialog");
        if (smsLimitReachedDialog != null) {
            // These listeners match those set in showSmsLimitReached, so a restored dialog behaves
            // like a freshly shown one.
            smsLimitReachedDialog.setOnPositiveClickListener(b -> {
                // request pin through voice call
                sendVerificationCode("CALL");
            });
            smsLimitReachedDialog.setOnNegativeClickListener(b -> callSupportAndFinish());
        }

        final MessageDialog tooManyRetriesDialog =
                (MessageDialog) getSupportFragmentManager().findFragmentByTag("tag_too_many_retries_dialog");
        if (tooManyRetriesDialog != null) {
            // These mirror showTooManyRetriesError: call support and finish, or just finish.
            tooManyRetriesDialog.setOnPositiveClickListener(b -> callSupportAndFinish());
            tooManyRetriesDialog.setOnNegativeClickListener(b -> finish());
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        etPhone.setText(phoneNumber);
        // Places the cursor after the last character; for "0812" the selection index is 4. A null
        // number would throw here.
        etPhone.setSelection(phoneNumber.length());
    }

    @OnEditorAction(R.id.etPhone)
    public boolean onPhoneEditorAction(int editorAction) {
        // Only the Done action sends a request, always by SMS; other editor actions are ignored.
        if (editorAction == EditorInfo.IME_ACTION_DONE) {
            sendVerificationCode("SMS");
        }
        // Returning false leaves the event unconsumed, so the editor still runs its default
        // handling.
        return false;
    }

    @OnTextChanged(
            value = R.id.etPhone,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
    )
    public void onPhoneNumberChanged(CharSequence text) {
        // TextUtils.isEmpty checks only length, so a single space enables the button and " " would
        // be sent as the number.
        btnRequestVerification.setEnabled(!TextUtils.isEmpty(text));
    }

    @OnClick(R.id.btnRequestVerification)
    public void onRequestVerificationClicked() {
        sendVerificationCode("SMS");
    }

    @Override
    public void showPhoneInvalidError(Throwable throwable) {
        // The message comes from errorHandler for this throwable, and no button listener is
        // attached here.
        new MessageDialog.Builder(this)
                .setMessage(errorHandler.getErrorMessage(this, throwable))
                .setTitle(R.string.forget_password_mobile_invalid)
                .setPositiveButton(R.string.btn_try_again)
                .show(getSupportFragmentManager(), "tag_phone_does_not_exist_dialog");
    }

    @Override
    public void openAccountVerification(Bundle data) {
        // The presenter's Bundle is passed whole as intent extras; the slide transition set right
        // after applies to this start.
        IntentHelper.finishStartActivity(this,
                new Intent(this, AccountVerificationActivity.class)
                .putExtras(data));
        overridePendingTransition(R.anim.activity_slide_in_right,
                R.anim.activity_slide_out_left);
    }

    @Override
    public void showSmsSent() {
        toastHelper.showToast(R.string.forget_password_sms_sent);
    }

    @Override
    public void showSmsLimitReached() {
        // Offers a voice-call fallback (positive) or a call to support (negative) once SMS
        // requests run out.
        final MessageDialog smsLimitReached = new MessageDialog.Builder(this)
                .setMessage(R.string.forget_password_sms_limit_detail)
                .setTitle(R.string.forget_password_sms_limit)
                .setPositiveButton(R.string.forget_password_try_voice)
                .setNegativeButton(R.string.btn_call_cs)
                .show(getSupportFragmentManager(), "tag_sms_limit_reached_dialog");

        // Sends the request again with "CALL", reading the phone field as it is at the time of the
        // click.
        smsLimitReached.setOnPositiveClickListener(b -> {
            // request pin through voice call
            sendVerificationCode("CALL");
        });

        smsLimitReached.setOnNegativeClickListener(b -> callSupportAndFinish());
    }

    @Override
    public void showTooManyRetriesError(Throwable throwable) {
        // Marked not cancelable, so only its two buttons close it: call support and finish, or
        // just finish.
        final MessageDialog tooManyRetries = new MessageDialog.Builder(this)
                .setMessage(errorHandler.getErrorMessage(this, throwable))
                .setTitle(R.string.forget_password_pin_limit)
                .setPositiveButton(R.string.btn_call_cs)
                .setNegativeButton(R.string.btn_cancel)
                .setCancelable(false)
                .show(getSupportFragmentManager(), "tag_too_many_retries_dialog");

        tooManyRetries.setOnPositiveClickListener(b -> callSupportAndFinish());
        tooManyRetries.setOnNegativeClickListener(b -> finish());
    }

    @Override
    public void showProgress() {
        // globalMessageHelper comes from the base class; the progress uses the app name as title
        // and a general message.
        globalMessageHelper.showProgress(this, getSupportFragmentManager(), R.string.app_name,
                R.string.info_progress_general);
    }

    @Override
    public void hideProgress() {
        globalMessageHelper.dismissProgress(getSupportFragmentManager());
    }

    @Override
    public void showError(Throwable error) {
        // Errors that have no dedicated dialog above all go through errorHandler.process.
        errorHandler.process(this, getSupportFragmentManager(), error);
    }

    private void callSupportAndFinish() {
        // The call intent is started first, then the screen finishes without waiting for the call.
        callSupportNumber();
        finish();
    }

    private void callSupportNumber() {
        IntentHelper.launchCallIntent(this, contactProvider.getSupportNumber());
    }

    private void focusPhoneField(EditText phoneBox) {
        // Focus is requested before the keyboard is shown so that the keyboard attaches to the
        // phone field.
        phoneBox.requestFocus();
        KeyboardUtils.showKeyboard(this, etPhone);
    }

    private void sendVerificationCode(String method) {
        // The raw field text is sent without trimming; checking it is left to the presenter.
        presenter.requestPin(etPhone.getText().toString(), method);
    }
}
