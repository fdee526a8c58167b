/*
 * Works out an Update from the running version code, the place settings and the driver's deferral
 * preference, freshly on each call.
 */
package com.wellaria.base.update;

import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;

/**
 * Compares the running build with the driver app versions the place settings name: below the
 * minimum the update is mandatory; below the latest it is optional, unless the driver already put
 * off that version.
 */
public class Updater {

    private final AppConfiguration appConfiguration;
    private final Settings settings;
    private final AppPreference appPreference;

    public Updater(AppConfiguration appConfiguration, Settings settings, AppPreference appPreference) {
        this.appConfiguration = appConfiguration;
        this.settings = settings;
        this.appPreference = appPreference;
    }

    public Update getUpdate() {
        final int running = appConfiguration.getVersionCode();
        if (settings == null) {
            // Without settings no update is offered, and the running version is reported as the
            // target.
            return new Update(Update.NONE, running);
        }
        // Taking the higher value keeps the target from falling below the minimum: for example,
        // min 50 and latest 45 give 50.
        final int latest = Math.max(settings.getMinDriverVersion(), settings.getLatestDriverVersion());
        // Example: running 48 with min 50 and latest 60 gives a mandatory update to 60, whatever
        // was deferred.
        if (running < settings.getMinDriverVersion()) {
            return new Update(Update.MANDATORY, latest);
        }
        // Example: running 55, min 50, latest 60 gives an optional update to 60, unless version 60
        // itself was deferred.
        if (running < latest && !appPreference.isUpdateDeferred(latest)) {
            return new Update(Update.OPTIONAL, latest);
        }
        return new Update(Update.NONE, running);
    }
}
