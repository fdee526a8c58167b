/*
 * Starts password recovery by asking the reset store to send a verification PIN to a phone number,
 * then routes the outcome to the view. `with` can prefill the phone field from the incoming Bundle
 * before `requestPin` is called. A success either shows an SMS-quota message or forwards the phone
 * and the store's response to the account-verification screen under the same keys that
 * `PinVerificationPresenter` reads. Failures are split into account-missing, too-many-retries and
 * generic errors.
 */
package com.wellaria.app.recovery.request;

import android.os.Bundle;
import android.text.TextUtils;

import com.wellaria.app.password.request.view.VerificationRequestView;
import com.wellaria.app.password.request.view.VerificationRequestViewProxy;
import com.wellaria.arch.provider.ErrorProvider;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.resetpassword.IResetPasswordStore;
import com.wellaria.base.resetpassword.VerificationResponse;
import com.wellaria.core.BundleBuilder;

import dagger.Lazy;

public class PasswordRequestPresenter
        extends AbstractPresenter<VerificationRequestView, VerificationRequestViewProxy>
                implements Initializable<Bundle> {

    /**
     * Resolved only when a request is made, so the store is not built unless `requestPin` runs.
     */
    private Lazy<IResetPasswordStore> resetStore;

    public PasswordRequestPresenter(@Remote Lazy<IResetPasswordStore> resetStore) {
        super(new VerificationRequestViewProxy());
        this.resetStore = resetStore;
    }

    @Override
    public void with(Bundle data) {
        if (data != null) {
            final String phone = data.getString("_key_phone");
            // An absent or empty phone leaves the field as it is, and so does a null Bundle.
            if (!TextUtils.isEmpty(phone)) {
                view.setPhoneNumber(phone);
            }
        }
    }

    public void requestPin(String phone, String countryId) {
        view.showProgress();
        // The continue listener receives both the response and the error, and hides progress in
        // either case. The success and failure listeners only pick which view method to call.
        resetStore.get().requestVerification(phone, countryId, new Callback<VerificationResponse>()
                .setOnSuccessListener(response -> handleResponse(response, phone))
                .setOnFailureListener(error -> handleError(error))
                .setOnContinueListener((response, error) -> view.hideProgress()));
    }

    private void handleError(Throwable error) {
        if (ErrorProvider.Companion.matchesError(
                error, "ERROR_ACCOUNT_NOT_EXIST")) {
            view.showPhoneInvalidError(error);
        } else if (ErrorProvider.Companion
                .matchesError(error, "ERROR_TOO_MANY_PIN_RETRIES")) {
            view.showTooManyRetriesError(error);
        } else {
            view.showError(error);
        }
    }

    private void handleResponse(VerificationResponse response, String phone) {
        // The user stays on this screen only when SMS is out of quota but voice attempts remain.
        // For example, status SMS_OUT_OF_QUOTA with 2 voice attempts left shows the limit message.
        // The same status with 0 voice attempts falls through and navigates.
        if (response.getStatus().equals("SMS_OUT_OF_QUOTA")
                && response.getRemainingVoiceLimit() != 0) {
            view.showSmsLimitReached();
        } else {
            // The sent notice is shown only for SEND_SMS_SUCCESS, but navigation below happens for
            // every other status too.
            if (response.getStatus().equals("SEND_SMS_SUCCESS")) {
                view.showSmsSent();
            }
            // The whole response is passed on as a parcelable so the verification screen can read
            // its limits and wait time without another request.
            view.openAccountVerification(new BundleBuilder()
                    .putString("_key_phone", phone)
                    .putParcelable("_key_verification_data", response)
                    .build());
        }
    }
}
