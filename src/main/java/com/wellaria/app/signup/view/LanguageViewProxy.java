/*
 * Lets a presenter call LanguageView methods at any time without holding the real view. attach
 * stores the view and, if it also implements ReadyCheck, keeps it as the readiness gate; detach
 * clears only the delegate. Calls dropped because there is no view or the view is not ready are
 * not queued or replayed.
 */
package com.wellaria.app.signup.view;

import java.util.Locale;

// Forwards each call to the attached view, but only while that view reports it is ready.
public final class LanguageViewProxy implements app.core.contract.ViewAttachable<LanguageView>, LanguageView {

    private LanguageView delegate;
    /**
     * Null when the attached view does not implement ReadyCheck; in that case every call is
     * forwarded while a delegate is set.
     */
    private app.core.contract.ReadyCheck lifecycleView;

    @Override
    public void showCancelDialog() {
        if (this.delegate != null) {
            // Read into a local once, so the null test and the isReady call use the same
            // reference.
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showCancelDialog();
            }
        }
    }

    @Override
    public void attach(LanguageView language) {
        this.delegate = language;
        // Only views that implement ReadyCheck set the gate; any other view leaves the field as it
        // was.
        if (language instanceof app.core.contract.ReadyCheck) {
            this.lifecycleView = (app.core.contract.ReadyCheck) language;
        }
    }

    @Override
    public void detach() {
        // Clearing the delegate alone is enough to stop forwarding, because every method tests it
        // first.
        this.delegate = null;
    }

    @Override
    public void showMessage(String message) {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showMessage(message);
            }
        }
    }

    @Override
    public void showContent() {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showContent();
            }
        }
    }

    @Override
    public void showNetworkError() {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showNetworkError();
            }
        }
    }

    @Override
    public void showPhotoPicker() {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showPhotoPicker();
            }
        }
    }

    @Override
    public void showCamera() {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showCamera();
            }
        }
    }

    @Override
    public void hideContent() {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.hideContent();
            }
        }
    }

    /**
     * A locale change is dropped like any other call when the view is not ready, and nothing here
     * retries it.
     */
    @Override
    public void setLocale(Locale locale) {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.setLocale(locale);
            }
        }
    }
}
