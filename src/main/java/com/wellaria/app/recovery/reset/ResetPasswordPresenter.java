/*
 * Finishes password recovery by sending the new password together with the phone and PIN from the
 * verification step, then signs the user in with it. `with` must run first, because it stores the
 * phone and PIN that `resetPassword` sends and closes the screen if either is missing. After the
 * store accepts the password, the password is saved or blanked according to a preference. Login
 * then runs through the application's login component, landing on the home screen or falling back
 * to the driver login screen.
 */
package com.wellaria.app.recovery.reset;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.wellaria.app.App;
import com.wellaria.app.password.reset.view.ResetPasswordView;
import com.wellaria.app.password.reset.view.ResetPasswordViewProxy;
import com.wellaria.base.api.NoOpResult;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.presenter.AbstractPresenter;
import com.wellaria.base.presenter.Initializable;
import com.wellaria.base.profile.driver.DriverProfile;
import com.wellaria.base.provider.scope.Remote;
import com.wellaria.base.provider.scope.Value;
import com.wellaria.base.resetpassword.IResetPasswordStore;

import dagger.Lazy;

public class ResetPasswordPresenter
        extends AbstractPresenter<ResetPasswordView, ResetPasswordViewProxy>
                implements Initializable<Bundle> {

    private final SharedPreferences preferences;
    private final Lazy<IResetPasswordStore> resetStore;
    private final App application;
    private final Lazy<IAuthProvider> authProvider;
    /**
     * Both set only in `with` and read by `resetPassword` and `loginAfterReset`; null until then.
     */
    private String pin;
    private String phone;

    public ResetPasswordPresenter(@Value(0) SharedPreferences preferences,
            @Remote Lazy<IResetPasswordStore> resetStore, Application application,
            Lazy<IAuthProvider> authProvider) {
        super(new ResetPasswordViewProxy());
        this.preferences = preferences;
        this.resetStore = resetStore;
        this.application = ((App) application);
        this.authProvider = authProvider;
    }

    private void saveLastPassword(String password) {
        // The setting defaults to true when never written, so the password is kept unless it was
        // explicitly turned off. When it is off, an empty string overwrites any previously stored
        // password under the same key.
        if (preferences.getBoolean("key_last_save_password", true)) {
            authProvider.get().setLastUsedPassword(
                    "key_last_password_phone_local", password);
        } else {
            authProvider.get().setLastUsedPassword(
                    "key_last_password_phone_local", "");
        }
    }

    @Override
    public void with(Bundle data) {
        // Both values are required. A null Bundle or either key missing ends the screen instead of
        // leaving nulls for `resetPassword`.
        if (data != null) {
            phone = data.getString("_key_phone");
            pin = data.getString("_key_pin");
            if (phone != null && pin != null) {
                return;
            }
        }
        view.close();
    }

    private void loginAfterReset(String password) {
        saveLastPassword(password);
        // Runs only after the store accepted the new password, so the login uses the password just
        // set. A login failure sends the user to the manual login screen rather than showing an
        // error here.
        application.createAppComponent()
                .getLoginComponent()
                .login(phone, password, new Callback<DriverProfile>()
                        .setOnSuccessListener(response -> view.openHomeActivity())
                        .setOnFailureListener(error -> view.openDriverLoginActivity()));
    }

    public void resetPassword(String password) {
        view.showProgress();

        // The order of arguments is PIN, then phone, then password. Progress is hidden by the
        // continue listener whether the call succeeds or fails.
        resetStore.get().setPassword(pin, phone, password, new Callback<NoOpResult>()
                .setOnSuccessListener(response -> loginAfterReset(password))
                .setOnFailureListener(error -> view.showError(error))
                .setOnContinueListener((response, error) -> view.hideProgress()));
    }
}
