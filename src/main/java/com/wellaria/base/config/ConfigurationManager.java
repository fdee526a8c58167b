/*
 * Keeps the environment choice in a private preferences file and builds the AppConfiguration from
 * it lazily. getAppConfiguration creates the configuration on first use and caches it.
 * setEnvironment saves the new choice and drops the cache, so the next call rebuilds the
 * configuration with it. versionName is passed where AppConfiguration expects its revision.
 */
package com.wellaria.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellaria.base.city.Country;

/**
 * Holds the app's configuration and the environment it runs against. The chosen environment is
 * kept in the app's preferences, so a change made in the settings survives a restart; the
 * configuration is rebuilt for it.
 */
public class ConfigurationManager {

    private static final String PREFERENCES = "configuration";
    private static final String KEY_ENVIRONMENT = "environment";

    private final SharedPreferences preferences;
    private final String appId;
    private final int versionCode;
    private final String versionName;
    private final String appType;
    private final String region;
    private final String fallbackEnvironment;
    private final Country country;
    private final boolean debuggable;
    private AppConfiguration configuration;

    public ConfigurationManager(Context context, String appId, int versionCode, String versionName,
                                String appType, String region, String fallbackEnvironment,
                                Country country, boolean debuggable) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.appId = appId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.appType = appType;
        this.region = region;
        this.fallbackEnvironment = fallbackEnvironment;
        this.country = country;
        this.debuggable = debuggable;
    }

    public String getEnvironment() {
        // Returns the saved choice, or fallbackEnvironment if nothing has been saved yet.
        return preferences.getString(KEY_ENVIRONMENT, fallbackEnvironment);
    }

    public void setEnvironment(String environment) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so getEnvironment sees the new value right away.
        preferences.edit().putString(KEY_ENVIRONMENT, environment).apply();
        // Dropping the cached configuration makes the next getAppConfiguration use the new
        // environment; without this step, the old backend would stay in use.
        configuration = null;
    }

    public Country getCountry() {
        return country;
    }

    public AppConfiguration getAppConfiguration() {
        if (configuration == null) {
            configuration = new AppConfiguration(appId, versionCode, versionName, appType, region,
                    getEnvironment(), debuggable);
        }
        return configuration;
    }
}
