package com.wellaria.arch.service;

import com.wellaria.base.config.ConfigurationManager;

import dagger.Lazy;
import dagger.MembersInjector;

import okhttp3.OkHttpClient;

/**
 * Fills the injected fields of a SessionService; the configuration manager stays a Lazy while the
 * OkHttpClient is set ready.
 */
public final class SyncService_MembersInjector implements MembersInjector<SessionService> {
    public static void injectConfigurationManager(SessionService sessionService, Lazy<ConfigurationManager> lazy) {
        sessionService.configurationManager = lazy;
    }

    public static void injectHttpClient(SessionService sessionService, OkHttpClient okHttpClient) {
        sessionService.httpClient = okHttpClient;
    }
}
