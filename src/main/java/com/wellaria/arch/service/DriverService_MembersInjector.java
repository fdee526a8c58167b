/*
 * Sets the preference field of an AdvertisingIdJob to an AppPreference fetched from its provider
 * during injectMembers.
 */
package com.wellaria.arch.service;

import com.wellaria.base.local.AppPreference;

import dagger.MembersInjector;

public final class DriverService_MembersInjector implements MembersInjector<AdvertisingIdJob> {
  private final javax.inject.Provider<AppPreference> preferenceProvider;

  public DriverService_MembersInjector(javax.inject.Provider<AppPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static DriverService_MembersInjector create(javax.inject.Provider<AppPreference> preferenceProvider) {
    return new DriverService_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(AdvertisingIdJob instance) {
    injectPreference(instance, preferenceProvider.get());
  }

    /**
     * Plain assignment that overwrites any previous value, including with null if null is passed.
     */
    public static void injectPreference(AdvertisingIdJob advertisingIdJob, AppPreference appPreference) {
        advertisingIdJob.preference = appPreference;
    }
}
