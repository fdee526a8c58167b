/*
 * Builds the Google API client lazily from the injected builder, at most once per manager. It then
 * connects or disconnects that same client on request.
 */
package com.wellaria.base.google;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the app's one Google API client (location services, and Google sign-in for the user
 * flavor), built on first use from the configured builder.
 */
public class GoogleApiManager {

    private final Context context;
    private final GoogleApiClient.Builder builder;
    private GoogleApiClient googleApiClient;

    public GoogleApiManager(Context context, GoogleApiClient.Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public synchronized GoogleApiClient getGoogleApiClient() {
        // The method is synchronised, so two callers arriving first cannot each build a client.
        // Every later call returns the first one.
        if (googleApiClient == null) {
            googleApiClient = builder.build();
        }
        return googleApiClient;
    }

    public void connect() {
        GoogleApiClient client = getGoogleApiClient();
        // Skips the call when the client is already connected or still connecting, so repeated
        // connect() calls start only one connection.
        if (!client.isConnected() && !client.isConnecting()) {
            client.connect();
        }
    }

    public void disconnectFromGoogleApiClient() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }
}
