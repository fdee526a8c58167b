/*
 * Rewrites outgoing OkHttp requests aimed at map endpoints under apiDomain. Geocode and directions
 * URLs get client and language parameters and are signed with the client secret. Place URLs get
 * the API key and language but no signature, and any other URL passes through unchanged. The
 * locale is read on every request, so setLocale affects the next request. The signer is created
 * lazily on the first signed request.
 */
package com.wellaria.location.interceptor;

import android.net.Uri;

import com.wellaria.location.UrlUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

public class GoogleApisInterceptor implements Interceptor {

    private static final String PARAM_CLIENT = "client";
    private static final String PARAM_KEY = "key";
    private static final String PARAM_LANGUAGE = "language";
    private static final String PARAM_SIGNATURE = "signature";

    private UrlUtils.UrlSigner urlSigner;

    private Locale locale;
    private final String apiDomain;
    private final String clientId;
    private final String clientSecret;
    private final String placeApiKey;

    private final String geocodeEndpoint;
    private final String directionApiEndpoint;
    private final String placeApiEndpoint;

    public GoogleApisInterceptor(Locale locale,
                                 String apiDomain,
                                 String clientId,
                                 String clientSecret,
                                 String placeApiKey) {
        this.locale = locale;
        this.apiDomain = apiDomain;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.placeApiKey = placeApiKey;

        geocodeEndpoint = apiDomain + "/maps/api/geocode";
        directionApiEndpoint = apiDomain + "/maps/api/directions";
        placeApiEndpoint = apiDomain + "/maps/api/place";
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        String url = request.url().toString();

        Response res;

        if (url.startsWith(geocodeEndpoint) ||
                url.startsWith(directionApiEndpoint)) {
            // Geocode and directions requests are signed with the client secret
            Uri uri = Uri.parse(url).buildUpon()
                    .appendQueryParameter(PARAM_CLIENT, clientId)
                    .appendQueryParameter(PARAM_LANGUAGE, UrlUtils.getLocaleHeader(locale))
                    .build();
            
            Request newRequest = request.newBuilder().url(sign(uri)).build();
            res = chain.proceed(newRequest);
        } else if (url.startsWith(placeApiEndpoint)) {
            Uri baseUri = Uri.parse(url);

            Uri uri = baseUri.buildUpon()
                    .appendQueryParameter(PARAM_KEY, placeApiKey)
                    .appendQueryParameter(PARAM_LANGUAGE, UrlUtils.getLocaleHeader(locale))
                    .build();
            Request newRequest = request.newBuilder().url(uri.toString()).build();
            res = chain.proceed(newRequest);
        } else {
            res = chain.proceed(request);
        }

        return res;
    }


    /**
     * Signs the encoded path, "?" and encoded query, such as
     * "/maps/api/geocode/json?address=x&client=c&language=en-US". If signing throws, the unsigned
     * URL is returned.
     */
    public String sign(Uri uri) {
        if (urlSigner == null) {
            urlSigner = new UrlUtils.UrlSigner(clientSecret);
        }

        String signedUrl;

        try {
            String message = uri.getEncodedPath() + "?" + uri.getEncodedQuery();
            // The signature is computed before it is appended, so it covers neither itself nor the
            // domain, which is prefixed afterwards.
            message = message + "&" + PARAM_SIGNATURE + "=" + urlSigner.getSignature(message);
            signedUrl = apiDomain + message;

        } catch (Exception e) {
            signedUrl = uri.toString();
        }

        return signedUrl;
    }
}
