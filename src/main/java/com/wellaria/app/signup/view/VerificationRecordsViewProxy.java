/*
 * Sits between a presenter and a DriverVerificationView so the presenter can report loading,
 * progress, errors, empty results and verification records whether or not a view is present. Every
 * view method first checks that a delegate is attached. If a ReadyCheck was captured at attach
 * time, it then asks whether the view is ready. Calls that fail either test are discarded rather
 * than buffered, and detach drops the delegate, which alone stops further forwarding.
 */
package com.wellaria.app.signup.view;

import com.wellaria.app.signup.di.FormData;
import com.wellaria.base.signup.DriverInfoVerificationRecordsFormat;

import java.util.List;
import java.util.Map;

// Forwards each call to the attached view, but only while that view reports it is ready.
public final class VerificationRecordsViewProxy implements app.core.contract.ViewAttachable<DriverVerificationView>, DriverVerificationView {

    private DriverVerificationView delegate;
    /**
     * Set only when the attached view implements ReadyCheck; when it is null the readiness test is
     * skipped and calls go straight through.
     */
    private app.core.contract.ReadyCheck lifecycleView;

    @Override
    public void showLoading() {
        if (this.delegate != null) {
            // Copied to a local, so both tests in the condition see one reference.
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showLoading();
            }
        }
    }

    @Override
    public void showError(Throwable error) {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showError(error);
            }
        }
    }

    @Override
    public void showEmptyState() {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showEmptyState();
            }
        }
    }

    @Override
    public void attach(DriverVerificationView driverVerificationView) {
        this.delegate = driverVerificationView;
        // A view that does not implement ReadyCheck leaves this field as it was.
        if (driverVerificationView instanceof app.core.contract.ReadyCheck) {
            this.lifecycleView = (app.core.contract.ReadyCheck) driverVerificationView;
        }
    }

    @Override
    public void detach() {
        this.delegate = null;
    }

    @Override
    public void hideProgress() {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.hideProgress();
            }
        }
    }

    @Override
    public void showProgress() {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showProgress();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.hideLoading();
            }
        }
    }

    @Override
    public void showRecords(List<DriverInfoVerificationRecordsFormat> result, List<DriverInfoVerificationRecordsFormat> formList, Map<String, FormData> textCodeFormData) {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showRecords(result, formList, textCodeFormData);
            }
        }
    }

    @Override
    public void showRecord(String id, DriverInfoVerificationRecordsFormat dataFormat, Map<String, FormData> textCodeFormData) {
        if (this.delegate != null) {
            app.core.contract.ReadyCheck readyCheck = this.lifecycleView;
            if (readyCheck == null || readyCheck.isReady()) {
                this.delegate.showRecord(id, dataFormat, textCodeFormData);
            }
        }
    }
}
