/*
 * Callbacks the password-request presenter uses to drive its screen: moving to account
 * verification, filling the phone field, showing progress, and reporting errors, a sent SMS or
 * reached limits.
 */
package com.wellaria.app.password.request.view;

import android.os.Bundle;

import com.wellaria.base.view.IProgressView;

public interface VerificationRequestView extends IProgressView {
    
    void openAccountVerification(Bundle bundle);
    
    void setPhoneNumber(String phoneNumber);
    
    void showPhoneInvalidError(Throwable throwable);
    
    void showSmsSent();
    
    void showSmsLimitReached();
    
    void showTooManyRetriesError(Throwable throwable);
    
    void showError(Throwable error);
}
