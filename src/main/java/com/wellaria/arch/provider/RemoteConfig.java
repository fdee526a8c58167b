/*
 * getString looks the key up in the cached lookup's URL map and rebuilds the address, appending
 * query parameters after any it already has. Country, app name and language are fixed when the
 * object is built. City, session and token are read on every call, so a later sign-in or city
 * change shows up without a new instance.
 */
package com.wellaria.arch.provider;

import android.net.Uri;
import android.text.TextUtils;

import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.cache.Lookup;
import com.wellaria.base.cache.WebUrl;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;

/**
 * The web pages the server names in its lookup (top-up, statistics, web chat and so on), by key.
 * Each address is given the app, language, country and city it is opened for, and the driver's
 * token while signed in. A key the lookup does not hold gives an empty string.
 */
public class RemoteConfig {

    private final AppConfiguration appConfiguration;
    private final Cache cache;
    private final Country country;
    private final String appName;
    private final String languageCode;
    private final ApiConfiguration apiConfiguration;
    private final IAuthProvider authProvider;
    private final Settings settings;

    public RemoteConfig(AppConfiguration appConfiguration, Cache cache, Country country,
                        String appName, String languageCode, ApiConfiguration apiConfiguration,
                        IAuthProvider authProvider, Settings settings) {
        this.appConfiguration = appConfiguration;
        this.cache = cache;
        this.country = country;
        this.appName = appName;
        this.languageCode = languageCode;
        this.apiConfiguration = apiConfiguration;
        this.authProvider = authProvider;
        this.settings = settings;
    }

    public String getString(String key) {
        Lookup lookup = cache.getLookup();
        // A missing lookup, map or entry all end as an empty string, the same as an entry with an
        // empty URL.
        WebUrl webUrl = lookup == null || lookup.getUrlMap() == null ? null : lookup.getUrlMap().get(key);
        if (webUrl == null || TextUtils.isEmpty(webUrl.getUrl())) {
            return "";
        }
        // appendQueryParameter encodes each value, so spaces or ampersands in a value cannot break
        // the query.
        Uri.Builder builder = Uri.parse(webUrl.getUrl()).buildUpon()
                .appendQueryParameter("app", appName)
                .appendQueryParameter("lang", languageCode);
        // Country and city are added only when they have an id; app and lang are always present.
        if (country != null && country.getId() != null) {
            builder.appendQueryParameter("country", country.getId());
        }
        if (settings.getCity() != null && settings.getCity().getId() != null) {
            builder.appendQueryParameter("city", settings.getCity().getId());
        }
        // Signed out, the address carries no token parameter at all rather than an empty one.
        if (authProvider.isSessionAvailable() && !TextUtils.isEmpty(authProvider.getToken())) {
            builder.appendQueryParameter("token", authProvider.getToken());
        }
        return builder.build().toString();
    }
}
