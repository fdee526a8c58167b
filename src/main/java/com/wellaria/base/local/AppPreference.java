/*
 * Wraps Android SharedPreferences: every getter and setter opens a named file through the
 * application context and reads or writes one key, and no value is cached in a field. Most keys
 * live in the global file, but the driver's online flag lives in the user-global file. The
 * country, city and user-country files are named by appending a code, so they follow whatever
 * setCurrentCountry or setCurrentCity last stored. Writes use apply(), which updates memory at
 * once and reaches disk in the background.
 */
package com.wellaria.base.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.wellaria.base.config.AppConfiguration;

import java.util.Map;

/**
 * The app's own settings over SharedPreferences: the driver's session values (ids, number, push
 * and chat tokens, duty status), the chosen country, city and language, the order notification
 * settings, and the preference files the caches use (global, per country, per city, per user).
 */
public class AppPreference {

    /**
     * Type codes for getPreference; any code not listed, such as 2, falls through to the global
     * file.
     */
    public static final int PREFERENCE_CACHE = -1;
    public static final int PREFERENCE_GLOBAL = 0;
    public static final int PREFERENCE_COUNTRY = 1;
    public static final int PREFERENCE_USER_GLOBAL = 3;
    public static final int PREFERENCE_USER_COUNTRY = 4;

    /**
     * File names. Those ending in an underscore are prefixes that get a code appended; for
     * example, country SG opens preference_country_SG.
     */
    static final String FILE_GLOBAL = "preference_global";
    static final String FILE_CACHE = "preference_cache";
    static final String FILE_COUNTRY = "preference_country_";
    static final String FILE_CITY = "preference_city_";
    static final String FILE_USER_GLOBAL = "preference_user_global";
    static final String FILE_USER_COUNTRY = "preference_user_country_";
    static final String FILE_SERVICE_BACKUP = "preference_service_backup";

    /**
     * Set in the global file once migratePreferenceIfRequired has run.
     */
    static final String KEY_MIGRATED = "key_preference_migrated";
    static final String KEY_CURRENT_COUNTRY = "key_current_country";
    static final String KEY_CURRENT_CITY = "key_current_city";
    static final String KEY_CURRENT_LANGUAGE = "key_current_language";
    static final String KEY_DRIVER_ID = "key_driver_id";
    static final String KEY_DRIVER_NUMBER = "key_driver_number";
    static final String KEY_CONTACT_NAME = "key_contact_name";
    static final String KEY_CONTACT_NUMBER = "key_contact_number";
    static final String KEY_CLIENT_ID = "key_client_id";
    static final String KEY_MARKETING_OPT_IN = "key_marketing_opt_in";
    static final String KEY_DRIVER_ONLINE = "key_driver_online";
    static final String KEY_FCM_TOKEN = "key_fcm_token";
    static final String KEY_FCM_TOKEN_REGISTERED = "key_fcm_token_registered";
    static final String KEY_FIREBASE_CHAT_TOKEN = "key_firebase_chat_token";
    static final String KEY_ADVERTISING_ID = "key_advertising_id";
    static final String KEY_LAST_APP_REVISION = "key_last_app_revision";
    static final String KEY_UPDATE_DEFERRED = "key_update_deferred";
    /**
     * Prefix: the screen name is appended, which gives one flag per name.
     */
    static final String KEY_FIRST_LAUNCH = "key_first_launch_";
    static final String KEY_TIME_OFFSET = "key_time_offset";
    static final String KEY_SORT_TYPE = "key_sort_type";
    static final String KEY_CATEGORY = "key_category";
    static final String KEY_ALERT_ENABLED = "key_alert_enabled";
    static final String KEY_ALERT_VIBRATION_ENABLED = "key_alert_vibration_enabled";
    static final String KEY_PICKUP_SCREEN_ALWAYS_ON = "key_pickup_screen_always_on";
    static final String KEY_ORDER_NOTIFICATION_VOLUME = "key_order_notification_volume";
    static final String KEY_ORDER_NOTIFICATION_SOUND = "key_order_notification_sound";
    static final String KEY_ORDER_NOTIFICATION_VIBRATION = "key_order_notification_vibration";
    static final String KEY_DRIVER_REFERRAL_CODE = "key_latest_received_driver_referral_code";

    private final Context context;
    private final AppConfiguration configuration;
    private final String defaultCountry;
    private final String defaultCity;
    private final String defaultLanguage;

    public AppPreference(Context context, AppConfiguration configuration, String defaultCountry,
                         String defaultCity, String defaultLanguage) {
        // Keeping the application context avoids holding on to an Activity; the fallback covers a
        // context whose getApplicationContext() returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configuration = configuration;
        this.defaultCountry = defaultCountry;
        this.defaultCity = defaultCity;
        this.defaultLanguage = defaultLanguage;
    }

    /**
     * Every call reopens the file by name; Android hands back the same SharedPreferences object
     * for the same name within a process, so reopening costs little.
     */
    private SharedPreferences open(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences global() {
        return open(FILE_GLOBAL);
    }

    /**
     * The preference file of a kind: global, country (of the current country), cache, and the
     * user's global and country files.
     */
    public SharedPreferences getPreference(int type) {
        // The two country types depend on the current country at call time, so after a country
        // change the same type opens a different file.
        switch (type) {
            case PREFERENCE_CACHE:
                return open(FILE_CACHE);
            case PREFERENCE_COUNTRY:
                // Uses the country prefix, while the user variant below uses its own prefix, so
                // the two never share a file.
                return getCountryPreference(getCurrentCountry());
            case PREFERENCE_USER_GLOBAL:
                return open(FILE_USER_GLOBAL);
            case PREFERENCE_USER_COUNTRY:
                return open(FILE_USER_COUNTRY + getCurrentCountry());
            case PREFERENCE_GLOBAL:
            default:
                return global();
        }
    }

    public SharedPreferences getCountryPreference(String countryCode) {
        return open(FILE_COUNTRY + countryCode);
    }

    public SharedPreferences getCityPreference(String cityId) {
        return open(FILE_CITY + cityId);
    }

    /**
     * Reads the current city from the global file at call time, so it follows the latest
     * setCurrentCity.
     */
    public SharedPreferences getCityPreference() {
        return getCityPreference(getCurrentCity());
    }

    public SharedPreferences getServiceBackupPreference() {
        return open(FILE_SERVICE_BACKUP);
    }

    /**
     * Moves what earlier versions kept in the default preference file into the global file, once.
     */
    public void migratePreferenceIfRequired() {
        // The flag is read from the target file, so after the first run this method returns at
        // once.
        SharedPreferences global = global();
        if (global.getBoolean(KEY_MIGRATED, false)) {
            return;
        }
        SharedPreferences.Editor editor = global.edit();
        for (Map.Entry<String, ?> entry : PreferenceManager.getDefaultSharedPreferences(context).getAll().entrySet()) {
            Object value = entry.getValue();
            // Keys already in the global file win, and the old values are not copied over them.
            if (global.contains(entry.getKey())) {
                continue;
            }
            // Only these five types are copied; a string set in the old file is skipped.
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            }
        }
        // The flag and the copied values go in one apply(), so they are committed together; the
        // default file is left as it was.
        editor.putBoolean(KEY_MIGRATED, true).apply();
    }

    // Locale

    public boolean isLocaleSet() {
        // Checks the city key and not the country, so a stored country on its own does not count
        // as set.
        return global().contains(KEY_CURRENT_CITY);
    }

    public String getCurrentCountry() {
        // Falls back to the default passed in at construction until a country is stored; the city
        // and language getters follow the same rule.
        return global().getString(KEY_CURRENT_COUNTRY, defaultCountry);
    }

    public String getCurrentCity() {
        return global().getString(KEY_CURRENT_CITY, defaultCity);
    }

    /**
     * Once this has run, isLocaleSet returns true and getCityPreference() opens this city's file.
     */
    public void setCurrentCity(String city) {
        global().edit().putString(KEY_CURRENT_CITY, city).apply();
    }

    /**
     * Also moves the country types of getPreference to the new country's files; values in the old
     * files stay but are no longer reached through them.
     */
    public void setCurrentCountry(String country) {
        global().edit().putString(KEY_CURRENT_COUNTRY, country).apply();
    }

    public void setCurrentLanguage(String language) {
        global().edit().putString(KEY_CURRENT_LANGUAGE, language).apply();
    }

    public String getCurrentLanguage() {
        return global().getString(KEY_CURRENT_LANGUAGE, defaultLanguage);
    }

    // Driver session

    public String getDriverId() {
        // Null until setDriverId stores an id; getUserId returns the same value.
        return global().getString(KEY_DRIVER_ID, null);
    }

    public void setDriverId(String driverId) {
        global().edit().putString(KEY_DRIVER_ID, driverId).apply();
    }

    public String getDriverNumber() {
        return global().getString(KEY_DRIVER_NUMBER, null);
    }

    public void setDriverNumber(String driverNumber) {
        global().edit().putString(KEY_DRIVER_NUMBER, driverNumber).apply();
    }

    /** The contact name last given with an order, offered again on the next one. */
    public String getName() {
        return global().getString(KEY_CONTACT_NAME, null);
    }

    public void setName(String name) {
        global().edit().putString(KEY_CONTACT_NAME, name).apply();
    }

    /** The contact number last given with an order. */
    public String getNumber() {
        return global().getString(KEY_CONTACT_NUMBER, null);
    }

    public void setNumber(String number) {
        global().edit().putString(KEY_CONTACT_NUMBER, number).apply();
    }

    /** The signed-in driver's telephone, stored as the driver number. */
    public String getTelephone() {
        return getDriverNumber();
    }

    public String getClientId() {
        return global().getString(KEY_CLIENT_ID, null);
    }

    public void setClientId(String clientId) {
        global().edit().putString(KEY_CLIENT_ID, clientId).apply();
    }

    /** The signed-in driver's id (the wallet and its bank account are the driver's). */
    public String getUserId() {
        return getDriverId();
    }

    public void setIsMarketingOptIn(boolean optIn) {
        global().edit().putBoolean(KEY_MARKETING_OPT_IN, optIn).apply();
    }

    public boolean isDriverOnline() {
        // Unlike the other session values, this flag lives in the user-global file, the same file
        // that PREFERENCE_USER_GLOBAL opens.
        return open(FILE_USER_GLOBAL).getBoolean(KEY_DRIVER_ONLINE, false);
    }

    public void setIsDriverOnline(boolean online) {
        open(FILE_USER_GLOBAL).edit().putBoolean(KEY_DRIVER_ONLINE, online).apply();
    }

    public String getFCMToken() {
        // Returns an empty string rather than null when no token is stored.
        return global().getString(KEY_FCM_TOKEN, "");
    }

    public void setFCMToken(String token) {
        global().edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    public boolean isFCMTokenRegistered() {
        return global().getBoolean(KEY_FCM_TOKEN_REGISTERED, false);
    }

    public void setFCMTokenRegistered(boolean registered) {
        global().edit().putBoolean(KEY_FCM_TOKEN_REGISTERED, registered).apply();
    }

    public String getFirebaseChatToken() {
        return global().getString(KEY_FIREBASE_CHAT_TOKEN, null);
    }

    public void setFirebaseChatToken(String token) {
        global().edit().putString(KEY_FIREBASE_CHAT_TOKEN, token).apply();
    }

    public void setAdvertisingId(String advertisingId) {
        global().edit().putString(KEY_ADVERTISING_ID, advertisingId).apply();
    }

    public String getLatestReceivedDriverReferralCode() {
        return global().getString(KEY_DRIVER_REFERRAL_CODE, null);
    }

    public void setLatestReceivedDriverReferralCode(String code) {
        global().edit().putString(KEY_DRIVER_REFERRAL_CODE, code).apply();
    }

    // App launches and updates

    /** True until the screen of that name has been launched once; the call records the launch. */
    public boolean isFirstLaunch(String name) {
        SharedPreferences global = global();
        // Reading has a side effect: for example, isFirstLaunch("home") gives true once and then
        // false on every later call, so call it once per check and keep the result.
        boolean first = !global.getBoolean(KEY_FIRST_LAUNCH + name, false);
        if (first) {
            global.edit().putBoolean(KEY_FIRST_LAUNCH + name, true).apply();
        }
        return first;
    }

    public String getLastAppRevision() {
        // Returns an empty string when no revision was ever stored.
        return global().getString(KEY_LAST_APP_REVISION, "");
    }

    /** Stores the running build's revision. */
    public void setLastAppRevision() {
        // Takes the revision from AppConfiguration rather than from a parameter.
        global().edit().putString(KEY_LAST_APP_REVISION, configuration.getRevision()).apply();
    }

    public void setIsUpdateDeferred(int version) {
        global().edit().putInt(KEY_UPDATE_DEFERRED, version).apply();
    }

    /** True when the driver put off the update to this version (or a later one). */
    public boolean isUpdateDeferred(int version) {
        // The stored value defaults to 0. After setIsUpdateDeferred(5), versions 3 and 5 read as
        // deferred and 6 does not; with nothing stored, every positive version reads false.
        return global().getInt(KEY_UPDATE_DEFERRED, 0) >= version;
    }

    // Request list

    public Long getTimeOffset() {
        // Boxed Long, 0 when unset; no setter for this key, the sort type or the category exists
        // in this class.
        return global().getLong(KEY_TIME_OFFSET, 0L);
    }

    public int getSortType() {
        return global().getInt(KEY_SORT_TYPE, 0);
    }

    public String getCategory() {
        return global().getString(KEY_CATEGORY, "UNDEFINED");
    }

    // Order notifications

    public boolean isAlertEnabled() {
        // Alerts, alert vibration, sound and vibration default to on, the always-on pickup screen
        // defaults to off, and volume defaults to HIGH.
        return global().getBoolean(KEY_ALERT_ENABLED, true);
    }

    public void setIsAlertEnabled(boolean enabled) {
        global().edit().putBoolean(KEY_ALERT_ENABLED, enabled).apply();
    }

    public boolean isAlertVibrationEnabled() {
        return global().getBoolean(KEY_ALERT_VIBRATION_ENABLED, true);
    }

    public void setIsAlertVibrationEnabled(boolean enabled) {
        global().edit().putBoolean(KEY_ALERT_VIBRATION_ENABLED, enabled).apply();
    }

    public boolean isPickupScreenAlwaysOn() {
        return global().getBoolean(KEY_PICKUP_SCREEN_ALWAYS_ON, false);
    }

    public void setIsPickupScreenAlwaysOn(boolean alwaysOn) {
        global().edit().putBoolean(KEY_PICKUP_SCREEN_ALWAYS_ON, alwaysOn).apply();
    }

    public String getOrderNotificationVolume() {
        return global().getString(KEY_ORDER_NOTIFICATION_VOLUME, "HIGH");
    }

    public void setOrderNotificationVolume(String volume) {
        global().edit().putString(KEY_ORDER_NOTIFICATION_VOLUME, volume).apply();
    }

    public boolean getOrderNotificationSoundStatus() {
        return global().getBoolean(KEY_ORDER_NOTIFICATION_SOUND, true);
    }

    public void setOrderNotificationSoundStatus(boolean enabled) {
        global().edit().putBoolean(KEY_ORDER_NOTIFICATION_SOUND, enabled).apply();
    }

    public boolean getOrderNotificationVibrationStatus() {
        return global().getBoolean(KEY_ORDER_NOTIFICATION_VIBRATION, true);
    }

    public void setOrderNotificationVibrationStatus(boolean enabled) {
        global().edit().putBoolean(KEY_ORDER_NOTIFICATION_VIBRATION, enabled).apply();
    }
}
