/*
 * Stores the credentials a completed sign-up returns so the sign-in screen can prefill them. The
 * driver number goes to AppPreference, and the password goes to the auth provider under a fixed
 * key. A flag in SharedPreferences decides whether the real password or an empty string is stored.
 * appPreference and authProvider are Lazy, so each is built only when onSignedUp first calls get.
 */
package com.wellaria.app.presenter;

import android.content.SharedPreferences;

import app.di.factory2.ConfigurationPresenter;

import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.signup.SignUpCredentials;

import dagger.Lazy;

/**
 * What the sign-up screen needs around its web page: keeping the number and password the page
 * hands back, so the sign-in screen offers them.
 */
public class SettingsPresenter {

    /**
     * Preference key of the keep-passwords choice; a missing value reads as true, so the password
     * is kept by default.
     */
    static final String KEY_SAVE_PASSWORD = "key_last_save_password";
    /**
     * Key under which the auth provider is given the last used password.
     */
    static final String KEY_LAST_PASSWORD = "key_last_password_phone_local";

    private final Lazy<AppPreference> appPreference;
    private final Lazy<IAuthProvider> authProvider;
    private final SharedPreferences preferences;
    private final Lazy<Cache> cache;
    private final Lazy<ComponentProvider> componentProvider;
    private final Lazy<ConfigurationPresenter> configurationPresenter;
    private final AppConfiguration configuration;

    public SettingsPresenter(Lazy<AppPreference> appPreference, Lazy<IAuthProvider> authProvider,
                             SharedPreferences preferences, Lazy<Cache> cache,
                             Lazy<ComponentProvider> componentProvider,
                             Lazy<ConfigurationPresenter> configurationPresenter,
                             AppConfiguration configuration) {
        this.appPreference = appPreference;
        this.authProvider = authProvider;
        this.preferences = preferences;
        this.cache = cache;
        this.componentProvider = componentProvider;
        this.configurationPresenter = configurationPresenter;
        this.configuration = configuration;
    }

    /**
     * The page signed the driver up: the number is kept for the sign-in screen, and the password
     * too unless the driver chose not to keep passwords.
     */
    public void onSignedUp(SignUpCredentials credentials) {
        // The number is always kept, whatever the password choice.
        appPreference.get().setDriverNumber(credentials.getTelephone());
        boolean savePassword = preferences.getBoolean(KEY_SAVE_PASSWORD, true);
        // The call is made either way; with keeping turned off it is given an empty string instead
        // of the password.
        authProvider.get().setLastUsedPassword(KEY_LAST_PASSWORD,
                savePassword ? credentials.getPassword() : "");
    }
}
