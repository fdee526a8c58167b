/*
 * Sits between a presenter and AccountVerificationView and keeps one view reference, set by attach
 * and cleared by detach. Each view method repeats the same guard and forwards its arguments
 * unchanged. A call that fails the guard is dropped, not queued, so a state change made while the
 * view is not ready never appears later.
 */
package com.wellaria.app.password.verification.view;

import android.os.Bundle;

import app.core.contract.ReadyCheck;
import app.core.contract.ViewAttachable;

// Forwards calls to the attached view only while it is ready.
public final class AccountVerificationViewProxy implements ViewAttachable<AccountVerificationView>,
        AccountVerificationView {
    /**
     * Null before attach and after detach; every forward checks it first.
     */
    private AccountVerificationView view;
    /**
     * Set only when the attached view also implements ReadyCheck. While it stays null, readiness
     * is not checked and a non-null view always receives calls.
     */
    private ReadyCheck lifecycle;

    @Override
    public void attach(AccountVerificationView view) {
        this.view = view;
        if (view instanceof ReadyCheck) {
            lifecycle = (ReadyCheck) view;
        }
    }

    @Override
    public void detach() {
        // Only the view is cleared and lifecycle keeps its last value, but the null view alone
        // stops all forwarding.
        view = null;
    }

    @Override
    public void finishScreen() {
        // For example, if the attached view is a ReadyCheck whose isReady returns false, the call
        // is skipped and the screen stays open.
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.finishScreen();
        }
    }

    @Override
    public void navigateToResetPassword(Bundle extras) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.navigateToResetPassword(extras);
        }
    }

    @Override
    public void showProgress() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.hideProgress();
        }
    }

    @Override
    public void showError(Throwable e) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showError(e);
        }
    }

    @Override
    public void showInvalidPinDialog(Throwable e) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showInvalidPinDialog(e);
        }
    }

    @Override
    public void showCountdown(long seconds) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showCountdown(seconds);
        }
    }

    @Override
    public void hideCountdown() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.hideCountdown();
        }
    }

    @Override
    public void showCountdownText(String text) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showCountdownText(text);
        }
    }

    @Override
    public void showCallCSLimit() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showCallCSLimit();
        }
    }

    @Override
    public void showSmsVerificationLimit() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showSmsVerificationLimit();
        }
    }

    @Override
    public void showVoiceVerificationLimit() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showVoiceVerificationLimit();
        }
    }

    @Override
    public void showTooManyRetriesDialog(Throwable e) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            // A dialog request that arrives while the view is not ready is lost, and this class
            // never retries it.
            view.showTooManyRetriesDialog(e);
        }
    }

    @Override
    public void showPendingHint() {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showPendingHint();
        }
    }

    @Override
    public void showCodeHint(String email) {
        if (view != null && (lifecycle == null || lifecycle.isReady())) {
            view.showCodeHint(email);
        }
    }
}
