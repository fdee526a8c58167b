/*
 * Keeps the server's start-up data sets as JSON strings in SharedPreferences and hands them out as
 * parsed objects. Each set follows one pattern: its set method stores the JSON and clears the
 * parsed field, and its synchronized get method parses again on the next call through read. read
 * turns empty or unreadable JSON into null. Countries live in the global preferences rather than
 * the city's. Services are also copied into a shared backup keyed by the current settings' city
 * id, so getBackupKey depends on getSettings. The data-set getters and setters share the object's
 * lock, so a parse and a store never interleave.
 */
package com.wellaria.base.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * The data sets the server hands out at start (place settings, countries, lookup, districts,
 * services, add-ons, welcome pages), kept as JSON in the city's preferences and read back through
 * the app's Gson, which knows how to build each of them. A set is parsed once and held until it is
 * stored again or invalidated.
 */
public class Cache {

    public static final String KEY_SETTINGS = "Settings";
    public static final String KEY_COUNTRIES = "Countries";
    public static final String KEY_LOOKUP = "Lookup";
    public static final String KEY_DISTRICT = "District";
    public static final String KEY_SERVICE_OPTIONS = "ServiceOptions";
    public static final String KEY_ADD_ON = "AddOn";
    public static final String KEY_WELCOME_INFO = "WelcomeInfo";

    private final SharedPreferences preference;
    private final SharedPreferences globalPreference;
    /**
     * Gson is reached through Lazy, so it is built only when the first stored set is parsed.
     */
    private final Lazy<Gson> gson;
    private final SharedPreferences serviceBackup;

    /**
     * Parsed copies. Null means not parsed yet, or that the stored JSON was missing or unreadable;
     * in that case the next get tries again.
     */
    private Settings settings;
    private List<Country> countries;
    private Lookup lookup;
    private DistrictInfo district;
    private ServiceOption serviceTypes;
    private AddOn addOn;
    private List<WelcomeInfo> welcomeInfos;

    /**
     * @param preference       the city's own preferences, holding its data sets
     * @param globalPreference shared by every city; holds the country list
     * @param serviceBackup    shared by every city; keeps the last services of each city, read
     *                         when the city's own copy has been cleared
     */
    public Cache(Context context, SharedPreferences preference, SharedPreferences globalPreference,
                 Lazy<Gson> gson, SharedPreferences serviceBackup) {
        this.preference = preference;
        this.globalPreference = globalPreference;
        this.gson = gson;
        this.serviceBackup = serviceBackup;
    }

    public String get(String key) {
        // Returns null when nothing is stored under the key.
        return preference.getString(key, null);
    }

    public void put(String key, String value) {
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a get right after sees the new value.
        preference.edit().putString(key, value).apply();
    }

    public synchronized Settings getSettings() {
        if (settings == null) {
            settings = read(get(KEY_SETTINGS), Settings.class);
        }
        return settings;
    }

    public synchronized void setSettings(String json) {
        put(KEY_SETTINGS, json);
        // The field is cleared after the put so that the next getSettings parses the new JSON
        // instead of returning the old object.
        settings = null;
    }

    public synchronized void invalidateSettings() {
        settings = null;
    }

    public synchronized List<Country> getCountries() {
        if (countries == null) {
            final List<Country> list = read(globalPreference.getString(KEY_COUNTRIES, null),
                    new TypeToken<List<Country>>() {
                    }.getType());
            // A missing or unreadable list becomes an empty immutable list, so callers can loop
            // without a null check but must not add to it.
            countries = list != null ? list : Collections.<Country>emptyList();
        }
        return countries;
    }

    public synchronized void setCountries(String json) {
        globalPreference.edit().putString(KEY_COUNTRIES, json).apply();
        countries = null;
    }

    /**
     * The country with the given code (ignoring case), or null when none is stored under it.
     */
    public Country getCountry(String countryCode) {
        // Takes no lock itself; the lock is taken inside getCountries. For code "ab" a stored id
        // "AB" matches, and a null code matches nothing.
        for (Country country : getCountries()) {
            if (country != null && country.getId() != null
                    && country.getId().equalsIgnoreCase(countryCode)) {
                return country;
            }
        }
        return null;
    }

    public synchronized Lookup getLookup() {
        if (lookup == null) {
            lookup = read(get(KEY_LOOKUP), Lookup.class);
        }
        return lookup;
    }

    public synchronized void setLookup(String json) {
        put(KEY_LOOKUP, json);
        lookup = null;
    }

    public synchronized void invalidateLookup() {
        lookup = null;
    }

    public synchronized DistrictInfo getDistrict() {
        if (district == null) {
            district = read(get(KEY_DISTRICT), DistrictInfo.class);
        }
        return district;
    }

    public synchronized void setDistrict(String json) {
        put(KEY_DISTRICT, json);
        district = null;
    }

    public synchronized void invalidateDistrict() {
        district = null;
    }

    /**
     * The service tree: one option whose children are the services (van, motorcycle ...), each
     * with its sub-services. Falls back to the backup copy when the city's own is gone.
     */
    public synchronized ServiceOption getServiceTypes() {
        if (serviceTypes == null) {
            // The city's own copy wins; the backup is read only when that copy is null or empty.
            String json = get(KEY_SERVICE_OPTIONS);
            if (TextUtils.isEmpty(json)) {
                json = serviceBackup.getString(getBackupKey(), null);
            }
            final Service service = read(json, Service.class);
            // The parsed options are copied into a fresh root keyed ServiceOptions. When nothing
            // parses, serviceTypes stays null and the next call tries again.
            if (service != null) {
                final ServiceOption root = new ServiceOption();
                root.setKey(KEY_SERVICE_OPTIONS);
                root.setOptions(service.getOptions());
                serviceTypes = root;
            }
        }
        return serviceTypes;
    }

    public synchronized void setServiceOptions(String json) {
        put(KEY_SERVICE_OPTIONS, json);
        // The backup key comes from the settings stored at this moment, so storing settings first
        // files the services under the new city's id.
        serviceBackup.edit().putString(getBackupKey(), json).apply();
        serviceTypes = null;
    }

    /**
     * Drops the parsed services and the city's stored copy; the backup stays until new services
     * are stored.
     */
    public synchronized void invalidateServiceOptions() {
        preference.edit().remove(KEY_SERVICE_OPTIONS).apply();
        serviceTypes = null;
    }

    public synchronized AddOn getAddOn() {
        if (addOn == null) {
            addOn = read(get(KEY_ADD_ON), AddOn.class);
        }
        return addOn;
    }

    public synchronized void setAddOn(String json) {
        put(KEY_ADD_ON, json);
        addOn = null;
    }

    public synchronized List<WelcomeInfo> getWelcomeInfos() {
        if (welcomeInfos == null) {
            final List<WelcomeInfo> list = read(get(KEY_WELCOME_INFO),
                    new TypeToken<List<WelcomeInfo>>() {
                    }.getType());
            // Unlike the countries fallback, this empty fallback is a mutable ArrayList.
            welcomeInfos = list != null ? list : new ArrayList<WelcomeInfo>();
        }
        return welcomeInfos;
    }

    public synchronized void setWelcomeInfos(String json) {
        put(KEY_WELCOME_INFO, json);
        welcomeInfos = null;
    }

    /**
     * The backup is shared by all cities, so each city keeps its copy under its own preference
     * file's Settings city id; before any settings arrive there is one common entry.
     */
    private String getBackupKey() {
        // Called from inside synchronized methods; Java locks are reentrant, so the nested
        // getSettings does not block. With city id 12 the key is ServiceOptions_12; with no
        // settings or no city id it is ServiceOptions.
        final Settings current = getSettings();
        final String cityId = current != null && current.getCity() != null
                ? current.getCity().getId() : null;
        return cityId != null ? KEY_SERVICE_OPTIONS + "_" + cityId : KEY_SERVICE_OPTIONS;
    }

    private <T> T read(String json, java.lang.reflect.Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Gson reports malformed JSON with unchecked exceptions, which the catch below turns
            // into null.
            return gson.get().fromJson(json, type);
        } catch (RuntimeException e) {
            // A stored set that no longer parses counts as missing, so it is fetched again.
            Timber.e(e, "Cached %s could not be read", type);
            return null;
        }
    }
}
