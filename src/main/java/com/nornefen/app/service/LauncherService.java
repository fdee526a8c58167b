/*
 * Checks at launch whether locally cached reference data is out of date and refreshes it from the
 * server. performLaunch fetches the server's Meta and compares its Version against the one in the
 * locally stored Meta. It then downloads each outdated dataset as a raw string into AppPreferences
 * and finally stores the new Meta, posting progress and outcome as EventBus events. All network
 * calls here run synchronously on the IntentService worker thread. Any exception outside the
 * welcome-info fetch restarts the whole launch until the retry limit is passed.
 */
package com.nornefen.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.nornefen.app.App;
import com.nornefen.app.arch.api.LauncherApi;
import com.wellaria.base.data.EntityRequest;
import com.nornefen.app.arch.launcher.model.Meta;
import com.nornefen.app.data.prefs.AppPreferences;
import com.nornefen.app.data.prefs.PhoneValidator;
import com.nornefen.app.data.schema.Version;
import com.nornefen.app.event.NoNetworkEvent;
import com.nornefen.app.event.launch.AppStateEvent;
import com.nornefen.app.event.launch.MetaEvent;
import com.google.gson.Gson;
import com.wellaria.core.util.KeyboardUtils;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LauncherService extends IntentService {
    protected dagger.Lazy<org.greenrobot.eventbus.EventBus> eventBusLazy;
    protected dagger.Lazy<Gson> gsonLazy;
    protected dagger.Lazy<PhoneValidator> settingsLazy;
    protected dagger.Lazy<AppPreferences> cacheLazy;
    protected dagger.Lazy<LauncherApi> launcherApiLazy;
    protected dagger.Lazy<ConnectivityManager> connectivityLazy;
    /**
     * Counts failed launch attempts. It is reset only after a successful launch and is kept across
     * intents while this service instance lives.
     */
    private int retryCount;

    public LauncherService() {
        super("LauncherService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.get(getApplicationContext()).getLauncherComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        performLaunch();
    }

    private void performLaunch() {
        try {
            // A retryCount of 0 to 3 allows a try, so a launch makes at most four attempts.
            // Failures raise the count to 1, 2, 3 and then 4, and the fifth call posts
            // NoNetworkEvent.
            if (this.retryCount <= 3 && KeyboardUtils.isNetworkAvailable(getApplicationContext())) {
                Version current;
                Meta meta = this.settingsLazy.get().getMeta();
                if (meta == null) {
                    current = null;
                } else {
                    current = meta.getVersion();
                }

                // A null Meta body throws on getVersion below and counts as a failed attempt.
                Meta latestMeta = fetchMeta();
                boolean isUpdateRequired = isUpdateRequired(current, latestMeta.getVersion());
                if (isUpdateRequired) {
                    // State 1 is posted before the downloads, and storeMeta posts state 3 after
                    // them.
                    this.eventBusLazy.get().e(new AppStateEvent("", 1));
                    fetchAll(current, latestMeta.getVersion());
                    // Meta is stored only after fetchAll returns, so if a download throws the old
                    // version stays in place and the retry compares against it again.
                    storeMeta(latestMeta, true);
                } else {
                    storeMeta(latestMeta, false);
                }
                this.retryCount = 0;
                return;
            }
            this.eventBusLazy.get().e(new NoNetworkEvent(""));
        } catch (Exception e) {
            // retried until the limit above is passed
            this.retryCount++;
            performLaunch();
        }
    }

    private void storeMeta(Meta meta, boolean updated) {
        // The settings-side Meta is invalidated before the new JSON is written under the Meta key.
        this.settingsLazy.get().invalidateMeta();
        this.cacheLazy.get().putString("Meta", this.gsonLazy.get().toJson(meta, Meta.class));
        if (updated) {
            this.eventBusLazy.get().e(new AppStateEvent("", 3));
        } else {
            // Without an update, receivers get the fresh Meta itself instead of a state change.
            this.eventBusLazy.get().e(new MetaEvent<>("", meta));
        }
    }

    private boolean isUpdateRequired(Version localVersion, Version remoteVersion) {
        boolean updateRequired = true;
        // A forced refresh, or a missing local or remote version, means an update is required.
        if (this.settingsLazy.get().isRefreshRequired() || localVersion == null || remoteVersion == null) {
            return true;
        }
        // Example: if only the lookup version has changed, isLatestVersion is false and the method
        // returns true. Welcome info is checked separately in the next condition.
        boolean isLatestVersion = (!Version.isVersionUpdated(localVersion.getDistrict(), remoteVersion.getDistrict()) && !Version.isVersionUpdated(localVersion.getNormalReq(), remoteVersion.getNormalReq()) && !Version.isVersionUpdated(localVersion.getSpecialRequest(), remoteVersion.getSpecialRequest())) && !Version.isVersionUpdated(localVersion.getLookup(), remoteVersion.getLookup());
        if (!isLatestVersion || Version.isVersionUpdated(localVersion.getDriverWelcomeInfo(), remoteVersion.getDriverWelcomeInfo())) {
            return updateRequired;
        }
        return false;
    }

    private void fetchAll(Version localVersion, Version remoteVersion) throws IOException {
        // Each fetch decides through its own shouldUpdate check whether its dataset changed, so
        // one call may download anything from none to all five.
        fetchLookup(localVersion, remoteVersion);
        fetchNormalRequests(localVersion, remoteVersion);
        fetchSpecialRequests(localVersion, remoteVersion);
        fetchDistricts(localVersion, remoteVersion);
        fetchWelcomeInfo(localVersion, remoteVersion);
    }

    private Meta fetchMeta() throws IOException {
        return this.launcherApiLazy.get().getMeta().execute().body();
    }

    private void fetchLookup(Version localVersion, Version remoteVersion) throws IOException {
        if (this.settingsLazy.get().shouldUpdateLookup(localVersion, remoteVersion)) {
            // All nine lookup categories are requested together in one EntityRequest body, and the
            // whole response is stored under Lookup.
            List<String> keys = new ArrayList<>();
            keys.add("VEHICLE");
            keys.add("ERROR_MSG");
            keys.add("LOCATION_UPDATE_SETTING");
            keys.add("URL");
            keys.add("REG_EXPR");
            keys.add("EXTRA_PRICE_INFO");
            keys.add("REASON");
            keys.add("BANK");
            keys.add("RETURN_STOP");
            String body = this.gsonLazy.get().toJson(new EntityRequest(keys));
            // In each fetch, invalidation comes before the download, and a failing download throws
            // before the new string is stored.
            this.settingsLazy.get().invalidateLookup();
            this.cacheLazy.get().putString("Lookup", ((ResponseBody) this.launcherApiLazy.get().getLookupBody(body).execute().body()).string());
        }
    }

    private void fetchDistricts(Version localVersion, Version remoteVersion) throws IOException {
        if (this.settingsLazy.get().shouldUpdateDistrict(localVersion, remoteVersion)) {
            this.settingsLazy.get().invalidateDistrict();
            this.cacheLazy.get().putString("District", ((ResponseBody) this.launcherApiLazy.get().getDistrictBody().execute().body()).string());
        }
    }

    private void fetchNormalRequests(Version localVersion, Version remoteVersion) throws IOException {
        if (this.settingsLazy.get().shouldUpdateNormalRequest(localVersion, remoteVersion)) {
            this.settingsLazy.get().invalidateNormalRequest();
            this.cacheLazy.get().putString("NormalRequest", ((ResponseBody) this.launcherApiLazy.get().getNormalRequestBody().execute().body()).string());
        }
    }

    private void fetchSpecialRequests(Version localVersion, Version remoteVersion) throws IOException {
        if (this.settingsLazy.get().shouldUpdateSpecialRequest(localVersion, remoteVersion) && this.settingsLazy.get().shouldUpdateSpecialRequest(localVersion, remoteVersion)) {
            this.settingsLazy.get().invalidateSpecialRequest();
            this.cacheLazy.get().putString("SpecialRequest", ((ResponseBody) this.launcherApiLazy.get().getAddOnsBody("OPTION").execute().body()).string());
        }
    }

    private void fetchWelcomeInfo(Version localVersion, Version remoteVersion) {
        try {
            if (this.settingsLazy.get().shouldUpdateWelcomeInfo(localVersion, remoteVersion)) {
                this.settingsLazy.get().invalidateWelcomeInfo();
                this.cacheLazy.get().putString("WelcomeInfo", ((ResponseBody) this.launcherApiLazy.get().getWelcomeInfoBody().execute().body()).string());
            }
        } catch (Exception e) {
            Timber.c("This api failure is non blocking");
        }
    }
}
