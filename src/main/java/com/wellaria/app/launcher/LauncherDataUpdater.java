/*
 * update and sync both run updateSets on the executor. updateSets compares each versioned data set
 * between the stored Meta and the server's Meta, fetches the sets that are stale or absent from
 * the Cache with blocking Retrofit calls, always fetches the place settings again, and writes the
 * new meta last. update reports through the callback registered with setCallback and invalidates
 * the component graph when the settings changed. dispose only silences that callback and does not
 * stop work already running. sync gives the caller a Task and neither calls the callback nor
 * invalidates the graph.
 */
package com.wellaria.app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.nornefen.app.arch.launcher.model.Meta;
import com.nornefen.app.data.schema.Version;
import com.wellaria.app.heartbeat.HeartbeatManager;
import com.wellaria.arch.push.NotificationCenter;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.callbacks.Callback;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.repository.CountryApi;
import com.wellaria.base.repository.LauncherApi;
import com.wellaria.base.repository.LocationSettingsApi;
import com.wellaria.core.util.KeyboardUtils;

import dagger.Lazy;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Brings the launcher's data sets up to date before the first screen: the server's meta tells
 * which sets changed since the stored one, those are fetched again into the Cache, and the place
 * settings are refreshed. The work runs on the executor; the callback hears on the main thread
 * whether the place settings changed, in which case the component graph has been rebuilt.
 */
public class LauncherDataUpdater {

    /**
     * Preference key of the raw meta JSON; package-private, so the launcher package can read it.
     */
    static final String KEY_META = "Meta";
    private static final String ADD_ON_TYPE = "OPTION";
    /**
     * Media type of the lookup request body built from entityRequest.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Context context;
    private final ComponentProvider componentProvider;
    private final AppConfiguration appConfiguration;
    private final CountryApi countryApi;
    private final LocationSettingsApi locationSettingsApi;
    private final Cache cache;
    private final AppPreference appPreference;
    private final AuthProvider authProvider;
    private final SharedPreferences preferences;
    private final LauncherApi launcherApi;
    private final HeartbeatManager heartbeatManager;
    private final Executor executor;
    private final String entityRequest;
    /**
     * countryCode is checked against the cached countries, while cityId and locale select the
     * place settings.
     */
    private final String countryCode;
    private final String cityId;
    private final String locale;
    private final Lazy<Gson> gson;
    private final NotificationCenter notificationCenter;

    /**
     * With no callback set, update still runs and still invalidates the graph, but nobody hears
     * the result.
     */
    private Callback<Boolean> callback;
    /**
     * Written on the main thread and read in the task listeners.
     */
    private boolean disposed;

    public LauncherDataUpdater(Context context, ComponentProvider componentProvider,
                               AppConfiguration appConfiguration, CountryApi countryApi,
                               LocationSettingsApi locationSettingsApi, Cache cache,
                               AppPreference appPreference, AuthProvider authProvider,
                               SharedPreferences preferences, LauncherApi launcherApi,
                               HeartbeatManager heartbeatManager, Executor executor,
                               String entityRequest, String countryCode, String cityId,
                               String locale, Lazy<Gson> gson,
                               NotificationCenter notificationCenter) {
        this.context = context;
        this.componentProvider = componentProvider;
        this.appConfiguration = appConfiguration;
        this.countryApi = countryApi;
        this.locationSettingsApi = locationSettingsApi;
        this.cache = cache;
        this.appPreference = appPreference;
        this.authProvider = authProvider;
        this.preferences = preferences;
        this.launcherApi = launcherApi;
        this.heartbeatManager = heartbeatManager;
        this.executor = executor;
        this.entityRequest = entityRequest;
        this.countryCode = countryCode;
        this.cityId = cityId;
        this.locale = locale;
        this.gson = gson;
        this.notificationCenter = notificationCenter;
    }

    public void setCallback(Callback<Boolean> callback) {
        this.callback = callback;
        // Clears a previous dispose, so a new callback hears the next result.
        disposed = false;
    }

    /**
     * Fetches only what changed. The callback's value is true when the place settings changed:
     * the graph is then rebuilt first, so what is injected next reads the new settings.
     */
    public void update() {
        disposed = false;
        // Listeners added without an executor run on the main thread, where the callback is
        // called.
        Tasks.call(executor, () -> updateSets(false))
                .addOnSuccessListener(settingsChanged -> {
                    if (settingsChanged) {
                        // Invalidation happens even after dispose, so the graph always follows the
                        // settings stored in the cache.
                        componentProvider.invalidate();
                    }
                    if (!disposed && callback != null) {
                        callback.onSuccess(settingsChanged);
                    }
                })
                .addOnFailureListener(e -> {
                    if (!disposed && callback != null) {
                        callback.onFailure(e);
                    }
                });
    }

    /**
     * Fetches every set again, whatever the stored versions say (a new domain, or the first start).
     */
    public Task<Boolean> sync() {
        return Tasks.call(executor, () -> updateSets(true));
    }

    /**
     * Results still on their way are dropped; the next update() reports again.
     */
    public void dispose() {
        disposed = true;
    }

    private boolean updateSets(boolean force) throws IOException {
        // No network fails the whole update before any call is made. The failure reaches the
        // callback as an IOException.
        if (!KeyboardUtils.isNetworkAvailable(context)) {
            throw new IOException("No network");
        }
        // The raw JSON is kept as it is, so it can be stored unchanged at the end.
        final String metaJson = body(launcherApi.getMeta());
        final Meta latest = gson.get().fromJson(metaJson, Meta.class);
        // With no stored meta, Gson parses the null string to null, which counts like a forced
        // sync.
        final Meta stored = gson.get().fromJson(preferences.getString(KEY_META, null), Meta.class);
        // A null from makes every versioned set stale. For example, sync() fetches the lookup even
        // if both sides report the same lookup version.
        final Version from = force || stored == null ? null : stored.getVersion();
        final Version to = latest == null ? null : latest.getVersion();

        // A set is also fetched when it is missing from the cache, even if the versions agree.
        if (isStale(from, to, from == null ? 0 : from.getLookup(), to == null ? 0 : to.getLookup())
                || cache.getLookup() == null) {
            cache.setLookup(body(launcherApi.getLookupBody(RequestBody.create(JSON, entityRequest))));
        }
        if (isStale(from, to, from == null ? 0 : from.getDistrict(), to == null ? 0 : to.getDistrict())
                || cache.getDistrict() == null) {
            cache.setDistrict(body(launcherApi.getDistrictBody()));
        }
        if (isStale(from, to, from == null ? 0 : from.getNormalReq(), to == null ? 0 : to.getNormalReq())
                || cache.getServiceTypes() == null) {
            cache.setServiceOptions(body(launcherApi.getNormalRequestBody()));
        }
        if (isStale(from, to, from == null ? 0 : from.getSpecialRequest(), to == null ? 0 : to.getSpecialRequest())
                || cache.getAddOn() == null) {
            cache.setAddOn(body(launcherApi.getAddOnsBody(ADD_ON_TYPE)));
        }
        if (isStale(from, to, from == null ? 0 : from.getDriverWelcomeInfo(), to == null ? 0 : to.getDriverWelcomeInfo())
                || cache.getWelcomeInfos().isEmpty()) {
            cache.setWelcomeInfos(body(launcherApi.getWelcomeInfoBody()));
        }
        // Countries have no version; they are fetched again only on force, or when the configured
        // country is not cached.
        if (force || cache.getCountry(countryCode) == null) {
            cache.setCountries(body(countryApi.getCountriesBody()));
        }

        // Fetched on every call, whatever the versions say.
        final String settings = body(locationSettingsApi.getSettingsBody(cityId, locale));
        // Compares the raw strings, with two nulls counting as equal, so any difference in the
        // text counts as a change.
        final boolean settingsChanged = !TextUtils.equals(settings, cache.get(Cache.KEY_SETTINGS));
        if (settingsChanged) {
            cache.setSettings(settings);
        }
        // Stored last, so a sync broken half way is done again at the next start.
        preferences.edit().putString(KEY_META, metaJson).apply();
        // This result decides, in update, whether the graph is rebuilt and what the callback
        // hears.
        return settingsChanged;
    }

    /**
     * A set is stale when either side has no version or the server's is newer.
     */
    private static boolean isStale(Version from, Version to, int current, int latest) {
        return from == null || to == null || Version.isVersionUpdated(current, latest);
    }

    private static String body(Call<ResponseBody> call) throws IOException {
        // Blocks until the response arrives, so it must only run on the executor's thread.
        final Response<ResponseBody> response = call.execute();
        // A failing status or a missing body aborts the rest of updateSets. Sets fetched before
        // that point stay in the cache, but the new meta is not stored.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code() + " " + call.request().url());
        }
        // Reads the whole body as text, which also closes it.
        return response.body().string();
    }
}
