/*
 * Hands the removal of a phone number's upload cache to the given executor. onSignedUp therefore
 * returns at once, and the clearing runs on whatever thread the executor chooses.
 */
package com.wellaria.app.signup.di;

import android.content.Context;

import com.wellaria.base.signup.RegistrationProvider;

import java.util.concurrent.Executor;

/**
 * After a sign-up: the pictures kept for the sign-up form of that number are removed, off the main
 * thread.
 */
public class SignupPresenter {

    private final Context context;
    private final Executor executor;
    private final RegistrationProvider registrationProvider;

    public SignupPresenter(Context context, Executor executor,
                           RegistrationProvider registrationProvider) {
        this.context = context;
        this.executor = executor;
        this.registrationProvider = registrationProvider;
    }

    public void onSignedUp(String telephone) {
        // The lambda captures the number. An exception thrown by clearUploadCache goes to the
        // executor and never back to the caller of onSignedUp.
        executor.execute(() -> registrationProvider.clearUploadCache(telephone));
    }
}
