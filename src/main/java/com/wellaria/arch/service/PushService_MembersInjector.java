/*
 * Sets the preference, auth provider, push API and Appboy client on a PushRegistrationJob. It
 * calls each of the four providers once, in that order, during injectMembers. Nothing is deferred,
 * so every dependency exists before the job uses it.
 */
package com.wellaria.arch.service;

import com.appboy.Appboy;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.login.AuthProvider;
import com.wellaria.base.repository.PushApi;

import dagger.MembersInjector;

public final class PushService_MembersInjector implements MembersInjector<PushRegistrationJob> {
  private final javax.inject.Provider<AppPreference> preferenceProvider;
  private final javax.inject.Provider<AuthProvider> authProviderProvider;
  private final javax.inject.Provider<PushApi> pushApiProvider;
  private final javax.inject.Provider<Appboy> appboyProvider;

  public PushService_MembersInjector(javax.inject.Provider<AppPreference> preferenceProvider, javax.inject.Provider<AuthProvider> authProviderProvider, javax.inject.Provider<PushApi> pushApiProvider, javax.inject.Provider<Appboy> appboyProvider) {
    this.preferenceProvider = preferenceProvider;
    this.authProviderProvider = authProviderProvider;
    this.pushApiProvider = pushApiProvider;
    this.appboyProvider = appboyProvider;
  }

  public static PushService_MembersInjector create(javax.inject.Provider<AppPreference> preferenceProvider, javax.inject.Provider<AuthProvider> authProviderProvider, javax.inject.Provider<PushApi> pushApiProvider, javax.inject.Provider<Appboy> appboyProvider) {
    return new PushService_MembersInjector(preferenceProvider, authProviderProvider, pushApiProvider, appboyProvider);
  }

  @Override
  public void injectMembers(PushRegistrationJob instance) {
    injectPreference(instance, preferenceProvider.get());
    // Uses the concrete AuthProvider type from com.wellaria.base.login, not the IAuthProvider
    // interface injected into other jobs here.
    injectAuthProvider(instance, authProviderProvider.get());
    injectPushApi(instance, pushApiProvider.get());
    // Appboy is fetched eagerly like the others, so obtaining it happens at injection time.
    injectAppboy(instance, appboyProvider.get());
  }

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
