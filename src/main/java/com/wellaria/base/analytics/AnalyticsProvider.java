/*
 * Sends app events to several analytics reporters, all supplied at construction and held as
 * fields. Screen views go to Google Analytics and Segment. Events go to Google Analytics by name
 * only, and to Facebook and Segment with country, city and language added to a copy of the
 * caller's parameters. Activity start and stop open and close the Google Analytics session, so the
 * two calls must come in pairs. Acquisition reporting and profile identification are separate
 * calls, which read the configuration and the profile store.
 */
package com.wellaria.base.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.wellaria.analytics.FacebookAnalyticsReporter;
import com.wellaria.analytics.GoogleAnalyticsReporter;
import com.wellaria.analytics.SegmentReporter;
import com.wellaria.analytics.conversion.ConversionReporter;
import com.wellaria.base.city.Country;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.user.IUserProfileStore;
import com.wellaria.base.user.UserProfile;

import org.json.JSONObject;

import timber.log.Timber;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The one place screens report to: every screen, event and session goes to each analytics service
 * the app uses (Google Analytics, Facebook, Segment), tagged with the country, city and language;
 * the install's acquisition is reported once.
 */
public class AnalyticsProvider {

    private final AppConfiguration appConfiguration;
    private final AppPreference preference;
    private final Country country;
    private final ConversionReporter conversionReporter;
    private final GoogleAnalyticsReporter googleAnalyticsReporter;
    private final FacebookAnalyticsReporter facebookAnalyticsReporter;
    private final SegmentReporter segmentReporter;
    private final IUserProfileStore userProfileStore;
    private final String languageCode;
    /**
     * Fixed for the provider's lifetime, so a change of city or language needs a new
     * AnalyticsProvider.
     */
    private final String cityId;

    public AnalyticsProvider(AppConfiguration appConfiguration,
                             AppPreference preference,
                             Country country,
                             ConversionReporter conversionReporter,
                             GoogleAnalyticsReporter googleAnalyticsReporter,
                             FacebookAnalyticsReporter facebookAnalyticsReporter,
                             SegmentReporter segmentReporter,
                             IUserProfileStore userProfileStore,
                             String languageCode,
                             String cityId) {
        this.appConfiguration = appConfiguration;
        this.preference = preference;
        this.country = country;
        this.conversionReporter = conversionReporter;
        this.googleAnalyticsReporter = googleAnalyticsReporter;
        this.facebookAnalyticsReporter = facebookAnalyticsReporter;
        this.segmentReporter = segmentReporter;
        this.userProfileStore = userProfileStore;
        this.languageCode = languageCode;
        this.cityId = cityId;
    }

    public void trackScreen(String screenName) {
        googleAnalyticsReporter.trackScreen(screenName);
        segmentReporter.screen(screenName);
    }

    public void trackEvent(String event, Bundle parameters) {
        // Copies the bundle, so the caller's parameters never gain the three tags; a null bundle
        // starts empty.
        Bundle tagged = parameters == null ? new Bundle() : new Bundle(parameters);
        tagged.putString("country", country.getId());
        tagged.putString("city", cityId);
        tagged.putString("language", languageCode);
        // Google Analytics receives the event name alone, without the tagged parameters.
        googleAnalyticsReporter.trackEvent(event);
        facebookAnalyticsReporter.logEvent(event, tagged);
        segmentReporter.track(event, tagged);
    }

    public void onActivityStart(Activity activity) {
        googleAnalyticsReporter.startSession();
    }

    public void onActivityStop(Activity activity) {
        googleAnalyticsReporter.endSession();
    }

    /**
     * The install's conversion, with its referring parameters (a deep link's campaign, if any).
     * Callers report it once.
     */
    public void reportAcquisition(JSONObject referringParams) {
        conversionReporter.reportAppInstall(0);
        Map<String, Object> values = new HashMap<>();
        // Referring parameters are copied after flavor, so a referring key named "flavor" replaces
        // the configured value; with null params only flavor is sent.
        values.put("flavor", appConfiguration.getFlavor());
        if (referringParams != null) {
            Iterator<String> keys = referringParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values are passed as stored in the JSON object, without conversion to strings.
                values.put(key, referringParams.opt(key));
            }
        }
        segmentReporter.track("Install Attributed", values);
    }

    /**
     * Identifies the signed-in user to Segment, so later events are attributed to them.
     */
    public void setProfile() {
        try {
            // Reading the store can fail with IOException; a null profile is skipped, so no
            // identify call is made.
            UserProfile profile = userProfileStore.getUserProfile();
            if (profile != null) {
                segmentReporter.identify(profile.getId());
            }
        } catch (IOException e) {
            // The failure is logged and swallowed, so callers are not told whether identification
            // happened.
            Timber.e(e, "setProfile: no profile");
        }
    }
}
