/*
 * Callers follow this order: requestVerification, then verify with the code received, then
 * setPassword with the same pin and phone. Both later steps report only success or failure.
 */
package com.wellaria.base.resetpassword;

import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.callbacks.Callback;

/**
 * Password recovery: a code sent to the driver's phone, its check, then the new password.
 */
public interface IResetPasswordStore {

    void requestVerification(String phone, String countryId, Callback<VerificationResponse> callback);

    void verify(String pin, String phone, Callback<NoOpResult> callback);

    void setPassword(String pin, String phone, String password, Callback<NoOpResult> callback);
}
