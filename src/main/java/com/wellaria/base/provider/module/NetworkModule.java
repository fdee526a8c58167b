/*
 * Assembles the networking objects from the bottom up. Trust managers feed the TLS socket factory,
 * and that factory, the on-disk cache, the timeouts and the debug interceptors form an
 * OkHttpClient.Builder. API interceptors are added to such a builder to make clients. Each
 * Retrofit adapter combines the shared converter and call-adapter builder, one of those clients
 * and the configured base URL. Retrofit.Builder and OkHttpClient.Builder are mutable, so if one
 * builder instance reached two of these methods, interceptors added by one would also appear in
 * clients built from it later.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.google.gson.Gson;
import com.wellaria.base.api.ApiInterceptor;
import com.wellaria.base.api.JsonApiInterceptor;
import com.wellaria.base.api.RestfulApiInterceptor;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.config.ApiConfiguration;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.log.WellariaErrorLogger;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP stack of the backend: one cache and client builder, the interceptors that add the
 * app's headers, and the Retrofit adapters. Every adapter takes its base URL from the
 * {@link ApiConfiguration}, so the configuration decides which server the program talks to.
 */
public class NetworkModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the upper bound on what OkHttp's Cache keeps on disk
     * before evicting entries.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Applied separately to connect, read and write, so one call can take longer than 30 seconds
     * in total when several phases are slow.
     */
    private static final long TIMEOUT_SECONDS = 30;

    /**
     * Gson turns request and response bodies into objects, and RxJava2CallAdapterFactory lets
     * service methods return RxJava 2 types.
     */
    public Retrofit.Builder providesRetrofitBuilder(Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public Cache provideHTTPCache(Context context) {
        // The cache lives in an "http" subdirectory of the app's cache directory, whose files
        // Android may delete when storage runs low.
        return new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE);
    }

    public TrustManager[] providesTrustManagers() {
        try {
            // Uses the platform's default algorithm; passing a null KeyStore to init makes the
            // factory rely on the system's default trusted CA certificates.
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // The checked security exception is rethrown unchecked, so a failure surfaces when the
            // dependency is first resolved rather than being handled here.
            throw new IllegalStateException(e);
        }
    }

    public SSLSocketFactory providesSSLSocketFactory(TrustManager[] trustManagers) {
        try {
            // An unsupported protocol name would throw NoSuchAlgorithmException, a
            // GeneralSecurityException, which the catch below turns into IllegalStateException.
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented, and a null SecureRandom
            // lets the provider pick its default source.
            context.init(null, trustManagers, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public HostnameVerifier providesHostnameVerifier() {
        // Returns the HttpsURLConnection default verifier as it is at the moment of the call; a
        // later change of that default does not reach the object already returned.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * A new builder on each call, sharing the cache; request logging and Stetho are on only for
     * debuggable configurations.
     */
    public OkHttpClient.Builder provideHTTPClientBuilder(AppConfiguration appConfiguration,
                                                         Cache cache,
                                                         HttpLoggingInterceptor loggingInterceptor,
                                                         Interceptor stethoInterceptor,
                                                         SSLSocketFactory sslSocketFactory,
                                                         HostnameVerifier hostnameVerifier,
                                                         TrustManager[] trustManagers) {
        // OkHttp expects the X509TrustManager that the socket factory was built with, so the trust
        // managers passed here must be the same array given to providesSSLSocketFactory.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
                .hostnameVerifier(hostnameVerifier);
        // Release configurations get neither interceptor. In debuggable ones the logger is an
        // application interceptor, which sees each call once. Stetho is a network interceptor,
        // which sees every network request, redirects included, but not answers served from the
        // cache.
        if (appConfiguration.isDebuggable()) {
            builder.addInterceptor(loggingInterceptor);
            // A null Stetho interceptor is allowed and skipped, so debuggable builds without it
            // still get request logging.
            if (stethoInterceptor != null) {
                builder.addNetworkInterceptor(stethoInterceptor);
            }
        }
        return builder;
    }

    public ApiInterceptor provideVanApiInterceptor(AppConfiguration appConfiguration,
                                                   String countryCode,
                                                   String cityCode,
                                                   String languageCode,
                                                   IAuthProvider authProvider,
                                                   EventBus eventBus) {
        // Same as the seven-argument version, with a null Provider for the error logger.
        return provideVanApiInterceptor(appConfiguration, countryCode, cityCode, languageCode, authProvider, eventBus, null);
    }

    /**
     * The interceptors report each error answer through the error logger.
     */
    public ApiInterceptor provideVanApiInterceptor(AppConfiguration appConfiguration,
                                                   String countryCode,
                                                   String cityCode,
                                                   String languageCode,
                                                   IAuthProvider authProvider,
                                                   EventBus eventBus,
                                                   Provider<WellariaErrorLogger> errorLogger) {
        // The three codes are String values passed now, so the new interceptor holds only these
        // values and never sees a later change made elsewhere.
        return new ApiInterceptor(appConfiguration, countryCode, cityCode, languageCode,
                authProvider, eventBus, errorLogger);
    }

    public RestfulApiInterceptor provideRestfulApiInterceptor(AppConfiguration appConfiguration,
                                                              String countryCode,
                                                              String cityCode,
                                                              String languageCode,
                                                              IAuthProvider authProvider,
                                                              EventBus eventBus,
                                                              Gson gson) {
        // Forwards to the eight-argument overload with a null error logger provider.
        return provideRestfulApiInterceptor(appConfiguration, countryCode, cityCode, languageCode, authProvider, eventBus, gson, null);
    }

    public RestfulApiInterceptor provideRestfulApiInterceptor(AppConfiguration appConfiguration,
                                                              String countryCode,
                                                              String cityCode,
                                                              String languageCode,
                                                              IAuthProvider authProvider,
                                                              EventBus eventBus,
                                                              Gson gson,
                                                              Provider<WellariaErrorLogger> errorLogger) {
        // Unlike ApiInterceptor, the RESTful interceptor also receives the Gson instance.
        return new RestfulApiInterceptor(appConfiguration, countryCode, cityCode, languageCode,
                authProvider, eventBus, gson, errorLogger);
    }

    public JsonApiInterceptor provideJsonApiInterceptor(AppConfiguration appConfiguration,
                                                        String countryCode,
                                                        String cityCode,
                                                        String languageCode,
                                                        IAuthProvider authProvider,
                                                        EventBus eventBus,
                                                        Gson gson) {
        // JsonApiInterceptor takes no error logger, so this method has no overload.
        return new JsonApiInterceptor(appConfiguration, countryCode, cityCode, languageCode,
                authProvider, eventBus, gson);
    }

    public OkHttpClient provideApiOkHttpClient(OkHttpClient.Builder builder,
                                               ApiInterceptor apiInterceptor) {
        // addInterceptor changes the builder before build(). In debuggable configurations the
        // logger was added first, so it logs each request before the API interceptor alters it.
        return builder.addInterceptor(apiInterceptor).build();
    }

    public Retrofit providesAPIAdapter(Retrofit.Builder builder,
                                       OkHttpClient okHttpClient,
                                       ApiConfiguration apiConfiguration) {
        // Retrofit rejects, at build time with an IllegalArgumentException, a base URL that is
        // malformed or whose path doesn't end in "/".
        return builder.client(okHttpClient).baseUrl(apiConfiguration.getApiUrl()).build();
    }

    public Retrofit providesRestfulAPIAdapter(Retrofit.Builder builder,
                                              OkHttpClient.Builder okHttpClientBuilder,
                                              ApiConfiguration apiConfiguration,
                                              RestfulApiInterceptor interceptor) {
        // Builds the client here from the injected builder plus the RESTful interceptor, instead
        // of taking a finished OkHttpClient, so this client has the base builder's settings and
        // this one interceptor.
        return builder.client(okHttpClientBuilder.addInterceptor(interceptor).build())
                .baseUrl(apiConfiguration.getApiUrl())
                .build();
    }

    public Retrofit providesJsonAPIAdapter(Retrofit.Builder builder,
                                           OkHttpClient.Builder okHttpClientBuilder,
                                           ApiConfiguration apiConfiguration,
                                           JsonApiInterceptor interceptor) {
        // Same shape as the RESTful adapter, but the client gets the JSON-API interceptor instead.
        return builder.client(okHttpClientBuilder.addInterceptor(interceptor).build())
                .baseUrl(apiConfiguration.getApiUrl())
                .build();
    }

    /**
     * The country list is read through the RESTful interceptor, like the other REST calls.
     */
    public Retrofit providesCountryAPIAdapter(Retrofit.Builder builder,
                                              OkHttpClient.Builder okHttpClientBuilder,
                                              ApiConfiguration apiConfiguration,
                                              RestfulApiInterceptor interceptor) {
        return builder.client(okHttpClientBuilder.addInterceptor(interceptor).build())
                .baseUrl(apiConfiguration.getApiUrl())
                .build();
    }

    /**
     * The plain client of the builder, with none of the app's API interceptors.
     */
    public OkHttpClient provideDefaultOkHttpClient(OkHttpClient.Builder builder) {
        // build() takes the builder's settings as they are now; interceptors added to the same
        // builder afterwards don't reach this client.
        return builder.build();
    }

    /**
     * Location calls go out on the base API client: the app's headers and session, without the
     * RESTful or JSON-API error handling.
     */
    public Retrofit provideLocationAdapter(Retrofit.Builder builder,
                                           ApiConfiguration apiConfiguration,
                                           OkHttpClient okHttpClient) {
        // The client arrives already built, so no interceptor is added at this point.
        return builder.client(okHttpClient).baseUrl(apiConfiguration.getApiUrl()).build();
    }

    /**
     * Profile calls go out on the plain client, without the app's API headers.
     */
    public Retrofit provideAuthAdapter(Retrofit.Builder builder,
                                       ApiConfiguration apiConfiguration,
                                       OkHttpClient okHttpClient) {
        return builder.client(okHttpClient).baseUrl(apiConfiguration.getApiUrl()).build();
    }
}
