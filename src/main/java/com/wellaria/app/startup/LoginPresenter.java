/*
 * Keeps what the sign-in screen needs between launches: whether to keep the password, the last
 * phone number and the last password. The flag lives in the injected SharedPreferences, the number
 * in AppPreference and the password with the auth provider under a fixed key, and each has its own
 * getter. onLoggedIn writes all three and then logs a login event. Most dependencies are Lazy, so
 * none is built until a getter or onLoggedIn first calls get() on it.
 */
package com.wellaria.app.startup;

import android.app.Application;
import android.content.SharedPreferences;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.arch.service.ActiveOrderStore;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;

/**
 * The sign-in screen's presenter as its data binding layout holds it (DriverLoginBinding's
 * loginPresenter variable), built by StartupFactory. The layout calls none of its members yet, so
 * it holds only what the factory hands it.
 */
public class LoginPresenter {

    private final ActiveOrderStore activeOrderStore;
    private final SharedPreferences preferences;
    private final Lazy<IAuthProvider> authProvider;
    private final Lazy<AppPreference> appPreference;
    private final Lazy<ICentralTracker> centralTracker;
    private final Lazy<Cache> cache;
    private final Lazy<HeartbeatManager> heartbeatManager;
    private final Lazy<Settings> settings;
    private final Application application;

    public LoginPresenter(ActiveOrderStore activeOrderStore, SharedPreferences preferences,
                          Lazy<IAuthProvider> authProvider, Lazy<AppPreference> appPreference,
                          Lazy<ICentralTracker> centralTracker, Lazy<Cache> cache,
                          Lazy<HeartbeatManager> heartbeatManager, Lazy<Settings> settings,
                          Application application) {
        this.activeOrderStore = activeOrderStore;
        this.preferences = preferences;
        this.authProvider = authProvider;
        this.appPreference = appPreference;
        this.centralTracker = centralTracker;
        this.cache = cache;
        this.heartbeatManager = heartbeatManager;
        this.settings = settings;
        this.application = application;
    }

    /** Whether the last sign-in asked to keep the password; kept unless the driver said no. */
    public boolean isPasswordSaved() {
        // The default of true means the flag reads as keep until a sign-in has stored a choice.
        return preferences.getBoolean(KEY_SAVE_PASSWORD, true);
    }

    /** The phone number the driver last signed in with. */
    public String getLastPhone() {
        return appPreference.get().getDriverNumber();
    }

    /** The kept password; empty when the driver chose not to keep it. */
    public String getLastPassword() {
        // The same key is used for writing in onLoggedIn, so the two must stay the same.
        return authProvider.get().getLastUsedPassword(KEY_LAST_PASSWORD);
    }

    /**
     * After a sign-in: the number is kept, and the password only when the driver asked for it.
     */
    public void onLoggedIn(String phone, String password, boolean savePassword) {
        // apply writes to disk in the background, but reads through the same SharedPreferences see
        // the new value at once.
        preferences.edit().putBoolean(KEY_SAVE_PASSWORD, savePassword).apply();
        appPreference.get().setDriverNumber(phone);
        // When savePassword is false, an empty string overwrites any earlier password, so
        // getLastPassword returns empty from then on.
        authProvider.get().setLastUsedPassword(KEY_LAST_PASSWORD, savePassword ? password : "");
        // The event carries an empty Bundle, so neither the phone number nor the password goes to
        // the tracker.
        centralTracker.get().trackEvent("LOGIN_SUCCESS", new android.os.Bundle());
    }

    /**
     * These strings name values already stored on devices; changing them would make the kept flag
     * and password unreadable.
     */
    private static final String KEY_SAVE_PASSWORD = "key_last_save_password";
    private static final String KEY_LAST_PASSWORD = "key_last_password_phone_local";
}
