package com.wellaria.arch.service;

import com.wellaria.base.local.AppPreference;

import dagger.MembersInjector;

/**
 * Fills the single injected field of an AdvertisingIdJob.
 */
public final class DriverService_MembersInjector implements MembersInjector<AdvertisingIdJob> {
    public static void injectPreference(AdvertisingIdJob advertisingIdJob, AppPreference appPreference) {
        advertisingIdJob.preference = appPreference;
    }
}
