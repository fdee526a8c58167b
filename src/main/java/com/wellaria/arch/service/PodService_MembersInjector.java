package com.wellaria.arch.service;

import com.wellaria.base.history.pod.PODStore;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.core.helper.SystemHelper;

import io.realm.RealmConfiguration;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of a PodDispatchJob, all set directly with no Lazy.
 */
public final class PodService_MembersInjector implements MembersInjector<PodDispatchJob> {
    public static void injectAuthProvider(PodDispatchJob podDispatchJob, AuthProvider authProvider) {
        podDispatchJob.authProvider = authProvider;
    }

    public static void injectSystemHelper(PodDispatchJob podDispatchJob, SystemHelper systemHelper) {
        podDispatchJob.systemHelper = systemHelper;
    }

    /**
     * The ActiveOrderStore goes into the field named jobProvider.
     */
    public static void injectActiveOrderStore(PodDispatchJob podDispatchJob, ActiveOrderStore activeOrderStore) {
        podDispatchJob.jobProvider = activeOrderStore;
    }

    /**
     * The EventBus goes into the field named bus.
     */
    public static void injectEventBus(PodDispatchJob podDispatchJob, EventBus eventBus) {
        podDispatchJob.bus = eventBus;
    }

    public static void injectPodStore(PodDispatchJob podDispatchJob, PODStore podStore) {
        podDispatchJob.podStore = podStore;
    }

    /**
     * The method name says realm but the field holds a RealmConfiguration, not a Realm instance.
     */
    public static void injectRealm(PodDispatchJob podDispatchJob, RealmConfiguration realmConfiguration) {
        podDispatchJob.realmConfig = realmConfiguration;
    }
}
