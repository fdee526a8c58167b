package com.wellaria.arch.service;

import com.appboy.Appboy;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.repository.PushApi;

import dagger.MembersInjector;

/**
 * Fills the injected fields of a PushRegistrationJob, all set directly with no Lazy.
 */
public final class PushService_MembersInjector implements MembersInjector<PushRegistrationJob> {
    public static void injectPreference(PushRegistrationJob pushRegistrationJob, AppPreference appPreference) {
        pushRegistrationJob.preference = appPreference;
    }

    public static void injectAuthProvider(PushRegistrationJob pushRegistrationJob, AuthProvider authProvider) {
        pushRegistrationJob.authProvider = authProvider;
    }

    public static void injectPushApi(PushRegistrationJob pushRegistrationJob, PushApi pushApi) {
        pushRegistrationJob.pushApi = pushApi;
    }

    public static void injectAppboy(PushRegistrationJob pushRegistrationJob, Appboy appboy) {
        pushRegistrationJob.appboy = appboy;
    }
}
