/*
 * Injects six dependencies into an ActiveOrderJob. ActiveOrderStore, JobManager and
 * LocationTracker are fetched at once. IActiveOrderInfoStore, IAuthProvider and ActiveOrderApi are
 * kept as Lazy, so their providers run only on first use. Two setters write to fields whose names
 * differ from the dependency type: the store goes into jobProvider and the tracker into
 * locationUpdateHelper.
 */
package com.wellaria.arch.service;

import com.evernote.android.job.JobManager;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.order.IActiveOrderInfoStore;
import com.wellaria.base.repository.ActiveOrderApi;

import dagger.Lazy;
import dagger.MembersInjector;

public final class OrderSyncService_MembersInjector implements MembersInjector<ActiveOrderJob> {
  /**
   * Holds an ActiveOrderStore provider. Each injection takes a fresh value from it unless the
   * provider itself returns a shared one.
   */
  private final javax.inject.Provider<ActiveOrderStore> activeOrderStoreProvider;
  private final javax.inject.Provider<IActiveOrderInfoStore> orderInfoStoreProvider;
  private final javax.inject.Provider<IAuthProvider> authProviderProvider;
  private final javax.inject.Provider<JobManager> jobManagerProvider;
  private final javax.inject.Provider<LocationTracker> locationTrackerProvider;
  private final javax.inject.Provider<ActiveOrderApi> activeOrderApiProvider;

  public OrderSyncService_MembersInjector(javax.inject.Provider<ActiveOrderStore> activeOrderStoreProvider, javax.inject.Provider<IActiveOrderInfoStore> orderInfoStoreProvider, javax.inject.Provider<IAuthProvider> authProviderProvider, javax.inject.Provider<JobManager> jobManagerProvider, javax.inject.Provider<LocationTracker> locationTrackerProvider, javax.inject.Provider<ActiveOrderApi> activeOrderApiProvider) {
    this.activeOrderStoreProvider = activeOrderStoreProvider;
    this.orderInfoStoreProvider = orderInfoStoreProvider;
    this.authProviderProvider = authProviderProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.activeOrderApiProvider = activeOrderApiProvider;
  }

  public static OrderSyncService_MembersInjector create(javax.inject.Provider<ActiveOrderStore> activeOrderStoreProvider, javax.inject.Provider<IActiveOrderInfoStore> orderInfoStoreProvider, javax.inject.Provider<IAuthProvider> authProviderProvider, javax.inject.Provider<JobManager> jobManagerProvider, javax.inject.Provider<LocationTracker> locationTrackerProvider, javax.inject.Provider<ActiveOrderApi> activeOrderApiProvider) {
    return new OrderSyncService_MembersInjector(activeOrderStoreProvider, orderInfoStoreProvider, authProviderProvider, jobManagerProvider, locationTrackerProvider, activeOrderApiProvider);
  }

  @Override
  public void injectMembers(ActiveOrderJob instance) {
    injectActiveOrderStore(instance, activeOrderStoreProvider.get());
    // Lazy wrappers are new per injectMembers call, so each job instance caches its own info
    // store, auth provider and API after first use.
    injectOrderInfoStore(instance, dagger.internal.DoubleCheck.lazy(orderInfoStoreProvider));
    injectAuthProvider(instance, dagger.internal.DoubleCheck.lazy(authProviderProvider));
    // JobManager is fetched eagerly, between Lazy fields. A failing provider here leaves
    // locationUpdateHelper and activeOrderApi unset.
    injectJobManager(instance, jobManagerProvider.get());
    injectLocationTracker(instance, locationTrackerProvider.get());
    injectActiveOrderApi(instance, dagger.internal.DoubleCheck.lazy(activeOrderApiProvider));
  }

    /**
     * The ActiveOrderStore is written to jobProvider, so code inside ActiveOrderJob reads the
     * store under that name.
     */
    public static void injectActiveOrderStore(ActiveOrderJob service, ActiveOrderStore activeOrderStore) {
        service.jobProvider = activeOrderStore;
    }

    public static void injectOrderInfoStore(ActiveOrderJob service, Lazy<IActiveOrderInfoStore> activeOrderInfoStore) {
        service.activeOrderInfoStore = activeOrderInfoStore;
    }

    public static void injectAuthProvider(ActiveOrderJob service, Lazy<IAuthProvider> authProvider) {
        service.authProvider = authProvider;
    }

    public static void injectJobManager(ActiveOrderJob service, JobManager jobManager) {
        service.jobManager = jobManager;
    }

    /**
     * The LocationTracker is written to locationUpdateHelper.
     */
    public static void injectLocationTracker(ActiveOrderJob service, LocationTracker locationTracker) {
        service.locationUpdateHelper = locationTracker;
    }

    public static void injectActiveOrderApi(ActiveOrderJob service, Lazy<ActiveOrderApi> activeOrderApi) {
        service.activeOrderApi = activeOrderApi;
    }
}
