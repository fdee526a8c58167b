/*
 * Supplies platform and library objects (location clients, sign-in APIs, an inflater, a
 * configuration, an animator and two executors) through plain methods called by the per-method
 * factory classes in this package. Most methods pass their Context straight to a library lookup.
 * provideGoogleApiClientBuilder also reads AppConfiguration to decide which APIs the builder
 * carries.
 */
package com.wellaria.base.provider.module;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.LayoutInflater;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.wellaria.base.UiThreadExecutor;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.core.view.utils.Animator;

import java.util.concurrent.Executor;

public class SystemModule {

    /**
     * Names for the two Executor methods below. Both return the same type, so the type alone
     * cannot tell the pool executor from the UI-thread one.
     */
    public static final String THREAD_POOL_EXECUTOR = "THREAD_POOL_EXECUTOR";

    public static final String UI_THREAD_EXECUTOR = "UI_THREAD_EXECUTOR";

    public Animator provideAnimator(final Context context) {
        return new Animator(context);
    }

    public Configuration provideConfiguration() {
        // Resources.getSystem() gives system-wide resources, so this configuration does not
        // reflect anything the app overrides in its own resource configuration.
        return Resources.getSystem().getConfiguration();
    }

    public LoginManager provideFacebookLoginManager() {
        return LoginManager.getInstance();
    }

    public GeofencingClient provideGeofencingClient(final Context context) {
        return LocationServices.getGeofencingClient(context);
    }

    public GoogleApiClient.Builder provideGoogleApiClientBuilder(
            final Context context,
            final AppConfiguration configuration) {
        // Returns the builder rather than a built client, so callers can still add callbacks
        // before build(). The location API is added for every flavor. The flavor comparison is
        // exact and case-sensitive, and a null flavor throws NullPointerException.
        GoogleApiClient.Builder builder = new GoogleApiClient
                .Builder(context)
                .addApi(LocationServices.API);

        // Google sign-in is only added for the "user" flavor
        if (configuration.getFlavor().equals("user")) {
            builder = builder.addApi(Auth.GOOGLE_SIGN_IN_API);
        }

        return builder;
    }

    public GoogleSignInApi provideGoogleSignInApi() {
        return Auth.GoogleSignInApi;
    }

    public LayoutInflater provideLayoutInflater(final Context context) {
        return LayoutInflater.from(context);
    }

    public FusedLocationProviderClient provideLocationClient(final Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    public SettingsClient provideSettingsClient(final Context context) {
        return LocationServices.getSettingsClient(context);
    }

    public Executor provideThreadPoolExecutor() {
        // Returns the one process-wide AsyncTask pool, so every call yields the same shared
        // executor; the UI-thread method below builds a new object on each call.
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public Executor provideUiThreadExecutor() {
        return new UiThreadExecutor();
    }
}
