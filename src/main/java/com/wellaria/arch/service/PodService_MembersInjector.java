/*
 * Fills six fields of a PodDispatchJob, all resolved at once through Provider.get(). Nothing is
 * Lazy, so every provider runs once per injectMembers call. Some fields are named differently from
 * their dependency: ActiveOrderStore goes to jobProvider, EventBus to bus and RealmConfiguration
 * to realmConfig.
 */
package com.wellaria.arch.service;

import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.core.helper.SystemHelper;

import io.realm.RealmConfiguration;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class PodService_MembersInjector implements MembersInjector<PodDispatchJob> {
  private final javax.inject.Provider<AuthProvider> authProviderProvider;
  private final javax.inject.Provider<SystemHelper> systemHelperProvider;
  private final javax.inject.Provider<ActiveOrderStore> activeOrderStoreProvider;
  private final javax.inject.Provider<EventBus> eventBusProvider;
  private final javax.inject.Provider<PODStore> podStoreProvider;
  private final javax.inject.Provider<RealmConfiguration> realmProvider;

  public PodService_MembersInjector(javax.inject.Provider<AuthProvider> authProviderProvider, javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<ActiveOrderStore> activeOrderStoreProvider, javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<PODStore> podStoreProvider, javax.inject.Provider<RealmConfiguration> realmProvider) {
    this.authProviderProvider = authProviderProvider;
    this.systemHelperProvider = systemHelperProvider;
    this.activeOrderStoreProvider = activeOrderStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.podStoreProvider = podStoreProvider;
    this.realmProvider = realmProvider;
  }

  public static PodService_MembersInjector create(javax.inject.Provider<AuthProvider> authProviderProvider, javax.inject.Provider<SystemHelper> systemHelperProvider, javax.inject.Provider<ActiveOrderStore> activeOrderStoreProvider, javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<PODStore> podStoreProvider, javax.inject.Provider<RealmConfiguration> realmProvider) {
    return new PodService_MembersInjector(authProviderProvider, systemHelperProvider, activeOrderStoreProvider, eventBusProvider, podStoreProvider, realmProvider);
  }

  @Override
  public void injectMembers(PodDispatchJob instance) {
    // Order matters only on failure. If a provider throws, earlier fields are already set and
    // later ones are left untouched.
    injectAuthProvider(instance, authProviderProvider.get());
    injectSystemHelper(instance, systemHelperProvider.get());
    injectActiveOrderStore(instance, activeOrderStoreProvider.get());
    // Eager EventBus, unlike the Lazy bus used by the receiver injectors.
    injectEventBus(instance, eventBusProvider.get());
    injectPodStore(instance, podStoreProvider.get());
    // The job receives a RealmConfiguration rather than a Realm, so opening a Realm instance is
    // left to the job.
    injectRealm(instance, realmProvider.get());
  }

    public static void injectAuthProvider(PodDispatchJob podDispatchJob, AuthProvider authProvider) {
        podDispatchJob.authProvider = authProvider;
    }

    public static void injectSystemHelper(PodDispatchJob podDispatchJob, SystemHelper systemHelper) {
        podDispatchJob.systemHelper = systemHelper;
    }

    public static void injectActiveOrderStore(PodDispatchJob podDispatchJob, ActiveOrderStore activeOrderStore) {
        // Written to jobProvider, the same field name the ActiveOrderJob injector uses for the
        // store.
        podDispatchJob.jobProvider = activeOrderStore;
    }

    public static void injectEventBus(PodDispatchJob podDispatchJob, EventBus eventBus) {
        // The EventBus is stored in a field named bus.
        podDispatchJob.bus = eventBus;
    }

    public static void injectPodStore(PodDispatchJob podDispatchJob, PODStore podStore) {
        podDispatchJob.podStore = podStore;
    }

    public static void injectRealm(PodDispatchJob podDispatchJob, RealmConfiguration realmConfiguration) {
        podDispatchJob.realmConfig = realmConfiguration;
    }
}
