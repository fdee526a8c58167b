/*
 * Holds the fixed facts of one build, plus an ApiConfiguration made once for the environment given
 * at construction. Nothing here is updated in place: ConfigurationManager builds a new instance
 * when the environment changes. The remaining methods derive values from these fields: the debug
 * switch, the analytics key and the fallback language.
 */
package com.wellaria.base.config;

import com.wellaria.base.city.Country;
import com.wellaria.base.city.Translation;

import java.util.Iterator;

/**
 * What this build of the program is: its id, version, flavor (app type), region and the
 * environment whose backend it talks to.
 */
public class AppConfiguration {

    private final String appId;
    private final int versionCode;
    private final String revision;
    private final String flavor;
    private final String region;
    private final String environment;
    private final boolean debuggable;
    private final ApiConfiguration apiConfiguration;

    public AppConfiguration(String appId, int versionCode, String revision, String flavor,
                            String region, String environment, boolean debuggable) {
        this.appId = appId;
        this.versionCode = versionCode;
        this.revision = revision;
        this.flavor = flavor;
        this.region = region;
        this.environment = environment;
        this.debuggable = debuggable;
        this.apiConfiguration = new ApiConfiguration(environment);
    }

    public String getAppId() {
        return appId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getRevision() {
        return revision;
    }

    public String getFlavor() {
        return flavor;
    }

    public boolean isFlavor(String flavor) {
        // The comparison ignores case, so isFlavor("beta") matches a flavor stored as "Beta".
        return this.flavor.equalsIgnoreCase(flavor);
    }

    public String getRegion() {
        return region;
    }

    public String getEnvironment() {
        return environment;
    }

    /**
     * Debug tools (logging, Stetho) are on for debuggable builds and for every environment but
     * release.
     */
    public boolean isDebuggable() {
        // For example, a non-debuggable build in release gives false. The same build in any other
        // environment gives true, and so does a debuggable build in release.
        return debuggable || !BuildType.RELEASE.equals(environment);
    }

    public ApiConfiguration getApiConfiguration() {
        return apiConfiguration;
    }

    /**
     * The key of the analytics project of this environment.
     */
    public String getSegmentKey() {
        // Joins the app id and the environment with a dot, so appId "a.b" with environment
        // "staging" gives "a.b.staging".
        return appId + "." + environment;
    }

    /**
     * The country's translation for the language; a language the country lacks falls back to its
     * first one.
     */
    public Translation getLanguage(Country country, String language) {
        // First tries an exact lookup by language code. Failing that, it takes the first value in
        // the map's iteration order, and an empty map yields null. The country must not be null.
        Translation translation = country.getLanguages().get(language);
        if (translation == null) {
            Iterator<Translation> languages = country.getLanguages().values().iterator();
            translation = languages.hasNext() ? languages.next() : null;
        }
        return translation;
    }
}
