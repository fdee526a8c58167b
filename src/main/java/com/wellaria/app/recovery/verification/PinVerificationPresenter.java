/*
 * Drives the PIN entry screen of password recovery. `with` reads the phone and the first
 * verification response, shows the formatted number and applies that response. Each response,
 * whether from the bundle or from `resendPin`, replaces `verificationResponse`. From it the
 * presenter shows SMS or voice limit messages and starts a resend countdown whose end refreshes
 * the send options. `verifyPin` sends the entered PIN with the stored phone; on success the timer
 * is stopped and the phone and PIN go to the reset-password screen.
 */
package com.wellaria.app.recovery.verification;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.PhoneNumberUtils;

import com.wellaria.app.password.verification.view.AccountVerificationView;
import com.wellaria.app.password.verification.view.AccountVerificationViewProxy;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.city.Country;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.resetpassword.IResetPasswordStore;
import com.wellaria.base.resetpassword.VerificationResponse;
import com.wellaria.core.BundleBuilder;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

public class PinVerificationPresenter
        extends AbstractPresenter<AccountVerificationView, AccountVerificationViewProxy>
                implements Initializable<Bundle> {

    private final Lazy<IResetPasswordStore> resetStore;
    private final Country country;
    /**
     * Created by each `startCountdown`; null until the first successful send.
     */
    private CountDownTimer resendTimer;
    private String phone;
    /**
     * Latest response from the store. `updateSendOptions` reads its remaining limits, so it must
     * be set before the countdown ends or `resetCountdown` runs.
     */
    private VerificationResponse verificationResponse;

    public PinVerificationPresenter(final Country country,
            @Remote Lazy<IResetPasswordStore> resetStore) {
        super(new AccountVerificationViewProxy());
        this.country = country;
        this.resetStore = resetStore;
    }

    /**
     * Used both when the timer finishes and before leaving the screen, so it refreshes the send
     * options as well as stopping the timer.
     */
    private void resetCountdown() {
        view.hideCountdown();
        updateSendOptions();
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    // Non-breaking spaces keep the formatted number on one line
    public static String formatPhoneNumber(final String code, final String countryCode,
            final String phone) {
        // The area code and number are joined with a leading plus before formatting for the given
        // country id. For example, code "44" and phone "7700" give "+447700".
        return PhoneNumberUtils.formatNumber(
                String.format("+%s%s", code, phone), countryCode).replace(" ",
                "\u00A0");
    }

    @Override
    public void with(Bundle data) {
        // Both values are required; otherwise the screen finishes. The phone is displayed before
        // the response is applied.
        if (data != null) {
            phone = data.getString("_key_phone");
            verificationResponse = data.getParcelable("_key_verification_data");
            if (phone != null && verificationResponse != null) {
                showFormattedPhone();
                handleResponse(verificationResponse);
                return;
            }
        }
        view.finishScreen();
    }

    private void updateSendOptions() {
        // The pending hint appears only when both channels still have attempts. When both are at
        // 0, a single contact-support message replaces the per-channel limits. When one is at 0,
        // only that channel's limit is shown, e.g. voice 0 with SMS 3 shows the SMS-only state.
        if (verificationResponse.getRemainingVoiceLimit() != 0
                && verificationResponse.getRemainingSMSLimit() != 0) {
            view.showPendingHint();
        }

        if (verificationResponse.getRemainingVoiceLimit() == 0 && verificationResponse
                .getRemainingSMSLimit() == 0) {
            view.showCallCSLimit();
        } else {
            if (verificationResponse.getRemainingVoiceLimit() == 0) {
                view.showSmsVerificationLimit();
            }
            if (verificationResponse.getRemainingSMSLimit() == 0) {
                view.showVoiceVerificationLimit();
            }
        }

    }

    private void goToResetPassword(final String pin) {
        // Stops the timer so its callbacks no longer touch the view after navigation.
        resetCountdown();
        view.navigateToResetPassword(new BundleBuilder()
                .putString("_key_phone", phone)
                .putString("_key_pin", pin)
                .build());
    }

    private void showFormattedPhone() {
        view.showCodeHint(formatPhoneNumber(country.getAreaCode(), country.getId(), phone));
    }

    private void startCountdown(final int time) {
        view.showCountdown(time);
        // Duration is given in seconds and converted to milliseconds, with a tick every second.
        // For example, 90 gives 90000 ms, and a tick with 89500 ms left truncates to 89 seconds,
        // shown as "1:29".
        resendTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(time), 1000) {
            @Override
            public void onFinish() {
                resetCountdown();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                view.showCountdownText(
                        formatTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
            }
        };
        resendTimer.start();
    }

    public void verifyPin(final String pin) {
        view.showProgress();

        // The PIN is captured in the success lambda and passed on to the reset screen, which
        // requires both phone and PIN.
        resetStore.get().verify(pin, phone, new Callback<NoOpResult>()
                .setOnSuccessListener(response -> goToResetPassword(pin))
                .setOnFailureListener(error -> handleVerifyError(error))
                .setOnContinueListener((response, error) -> view.hideProgress()));
    }

    private String formatTime(final long seconds) {
        // Minutes and zero-padded seconds, e.g. 125 seconds gives "2:05".
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    public void resendPin(final String countryId) {
        view.showProgress();

        // Reuses the phone from `with`. Failures go to the generic error, not the PIN-specific
        // dialogs.
        resetStore.get().requestVerification(phone, countryId, new Callback<VerificationResponse>()
                .setOnSuccessListener(response -> handleResponse(response))
                .setOnFailureListener(error -> view.showError(error))
                .setOnContinueListener((response, error) -> view.hideProgress()));
    }

    private void handleVerifyError(Throwable error) {
        // PIN errors are shown as dialogs, unlike the inline errors on the request screen.
        if (ErrorProvider.Companion.matchesError(error, "ERROR_INVALID_PIN")) {
            view.showInvalidPinDialog(error);
        } else if (ErrorProvider.Companion.matchesError(error,
                "ERROR_TOO_MANY_PIN_RETRIES")) {
            view.showTooManyRetriesDialog(error);
        } else {
            view.showError(error);
        }
    }

    private void handleResponse(final VerificationResponse response) {
        // Stored first so a later `updateSendOptions` sees the newest limits.
        this.verificationResponse = response;

        final boolean failSMS =
                verificationResponse.getStatus().equals("SMS_OUT_OF_QUOTA");
        final boolean failVoice =
                verificationResponse.getStatus().equals("CALL_OUT_OF_QUOTA");
        final boolean success = verificationResponse.getStatus().equals(
                "SEND_SMS_SUCCESS") || verificationResponse.getStatus().equals(
                "SEND_CALL_SUCCESS");

        // An SMS quota failure points the user to voice, and a call quota failure points to SMS.
        if (failSMS) {
            view.showVoiceVerificationLimit();
        } else if (failVoice) {
            view.showSmsVerificationLimit();
        }

        // Only a successful SMS or call send starts the countdown, using the server's wait time in
        // seconds. For example, CALL_OUT_OF_QUOTA with 0 SMS left shows the SMS limit and then the
        // contact-support message, with no countdown. Any other status only updates the stored
        // response.
        if (success) {
            startCountdown(verificationResponse.getWaitBeforeResending());
        } else if ((failSMS && response.getRemainingVoiceLimit() == 0) || (failVoice
                && response.getRemainingSMSLimit() == 0)) {
            view.showCallCSLimit();
        }
    }
}
