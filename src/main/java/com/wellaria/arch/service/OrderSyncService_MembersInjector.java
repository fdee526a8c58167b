package com.wellaria.arch.service;

import com.evernote.android.job.JobManager;
import com.wellaria.base.auth.IAuthProvider;
import com.wellaria.base.order.IActiveOrderInfoStore;
import com.wellaria.base.repository.ActiveOrderApi;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills the injected fields of an ActiveOrderJob; several arrive as Lazy and are resolved only
 * when the job calls get().
 */
public final class OrderSyncService_MembersInjector implements MembersInjector<ActiveOrderJob> {
    /**
     * The ActiveOrderStore goes into the field named jobProvider, not a field named after the
     * store.
     */
    public static void injectActiveOrderStore(ActiveOrderJob service, ActiveOrderStore activeOrderStore) {
        service.jobProvider = activeOrderStore;
    }

    public static void injectOrderInfoStore(ActiveOrderJob service, Lazy<IActiveOrderInfoStore> lazy) {
        service.activeOrderInfoStore = lazy;
    }

    public static void injectAuthProvider(ActiveOrderJob service, Lazy<IAuthProvider> lazy) {
        service.authProvider = lazy;
    }

    public static void injectJobManager(ActiveOrderJob service, JobManager jobManager) {
        service.jobManager = jobManager;
    }

    /**
     * The LocationTracker goes into the field named locationUpdateHelper.
     */
    public static void injectLocationTracker(ActiveOrderJob service, LocationTracker locationTracker) {
        service.locationUpdateHelper = locationTracker;
    }

    public static void injectActiveOrderApi(ActiveOrderJob service, Lazy<ActiveOrderApi> lazy) {
        service.activeOrderApi = lazy;
    }
}
