/*
 * Resolves the backend roots from system properties each time they are requested, so a property
 * set at run time takes effect on the next call. getApiUrl falls back to DEFAULT_URL.
 * getKrakenApiFQDN falls back to the result of getApiUrl, and both pass through withSlash. The
 * environment is only stored and returned.
 */
package com.wellaria.base.config;

import okhttp3.HttpUrl;

/**
 * The backend addresses of one environment. They are settings, not constants of the code: the
 * system property {@link #API_URL} (and {@link #KRAKEN_API_URL} for the JSON:API host, else the
 * same address) points the program at a server, for example one on this machine.
 */
public class ApiConfiguration {

    public static final String API_URL = "wellaria.api.url";
    public static final String KRAKEN_API_URL = "wellaria.kraken.url";
    private static final String DEFAULT_URL = "http://localhost/";

    private final String environment;

    public ApiConfiguration(String environment) {
        this.environment = environment;
    }

    public String getEnvironment() {
        return environment;
    }

    /**
     * The root of the RESTful and JSON:API services, always ending with a slash.
     */
    public String getApiUrl() {
        return withSlash(System.getProperty(API_URL, DEFAULT_URL));
    }

    /**
     * The root of the kraken JSON:API services; callers append their version segment.
     */
    public HttpUrl getKrakenApiFQDN() {
        // HttpUrl.get throws IllegalArgumentException when the text is not a valid http or https
        // URL.
        return HttpUrl.get(withSlash(System.getProperty(KRAKEN_API_URL, getApiUrl())));
    }

    private static String withSlash(String url) {
        // Adds one slash when there is none and leaves an existing one as it is; a value that ends
        // in two slashes keeps both.
        return url.endsWith("/") ? url : url + "/";
    }
}
