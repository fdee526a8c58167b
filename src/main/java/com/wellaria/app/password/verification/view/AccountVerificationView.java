/*
 * Declares the calls a presenter makes on the PIN verification screen: navigation away, progress
 * from IProgressView, error and dialog display, countdown updates, and the choice of resend or
 * limit state.
 */
package com.wellaria.app.password.verification.view;

import android.os.Bundle;

import com.wellaria.base.view.IProgressView;

public interface AccountVerificationView extends IProgressView {
    void finishScreen();
    void navigateToResetPassword(Bundle extras);
    void showTooManyRetriesDialog(Throwable e);
    void showInvalidPinDialog(Throwable e);
    void showError(Throwable e);
    void showCountdown(long seconds);
    void hideCountdown();
    void showCountdownText(String text);
    void showCallCSLimit();
    void showSmsVerificationLimit();
    void showVoiceVerificationLimit();
    void showPendingHint();
    void showCodeHint(String email);
}
