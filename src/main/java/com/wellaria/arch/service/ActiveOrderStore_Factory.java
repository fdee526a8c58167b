/*
 * Builds a new ActiveOrderStore on every get() call. It pulls one AppConfiguration, AppPreference,
 * JobManager and SharedPreferences from the stored providers and passes them to the store's
 * constructor.
 */
package com.wellaria.arch.service;

import android.content.SharedPreferences;

import com.evernote.android.job.JobManager;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActiveOrderStore_Factory implements Factory<ActiveOrderStore> {
    private final Provider<AppConfiguration> configuration;
    private final Provider<JobManager> jobManager;
    private final Provider<AppPreference> preference;
    private final Provider<SharedPreferences> sharedPreferences;

    /**
     * Parameter order is configuration, preference, job manager, shared preferences, which differs
     * from the field order. The constructor, create and get all follow this parameter order.
     */
    public ActiveOrderStore_Factory(Provider<AppConfiguration> configurationProvider, Provider<AppPreference> preferenceProvider, Provider<JobManager> jobManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.configuration = configurationProvider;
        this.preference = preferenceProvider;
        this.jobManager = jobManagerProvider;
        this.sharedPreferences = sharedPreferencesProvider;
    }

    @Override
    public ActiveOrderStore get() {
        // All four providers are called on each get(). Whether they hand back shared objects is
        // decided by those providers, not by this factory.
        return new ActiveOrderStore(this.configuration.get(), this.preference.get(), this.jobManager.get(), this.sharedPreferences.get());
    }

    /**
     * Static entry point with the same parameter order as the constructor. All four types differ,
     * so a swapped argument fails to compile.
     */
    public static ActiveOrderStore_Factory create(Provider<AppConfiguration> configurationProvider, Provider<AppPreference> preferenceProvider, Provider<JobManager> jobManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ActiveOrderStore_Factory(configurationProvider, preferenceProvider, jobManagerProvider, sharedPreferencesProvider);
    }
}
