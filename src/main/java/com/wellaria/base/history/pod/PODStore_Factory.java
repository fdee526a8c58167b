/*
 * A Dagger factory that builds PODStore instances. It holds one Provider for each of the seven
 * constructor dependencies: context, preferences, NTP helper, Realm configuration, country string,
 * history API and fused location client. Each get() pulls a value from every provider and passes
 * them to newInstance, which calls the PODStore constructor in that same argument order. The
 * static create and newInstance methods let callers build a factory or a store without an
 * instance.
 */
package com.wellaria.base.history.pod;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.ntp.NTPHelper;
import com.wellaria.base.repository.HistoryApi;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class PODStore_Factory implements Factory<PODStore> {
  /**
   * One provider for each PODStore constructor argument; they are held for the life of the factory
   * and queried again on each get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppPreference> preferenceProvider;

  private final Provider<NTPHelper> ntpHelperProvider;

  private final Provider<RealmConfiguration> realmConfigProvider;

  private final Provider<String> countryProvider;

  private final Provider<HistoryApi> historyApiProvider;

  private final Provider<FusedLocationProviderClient> locationProvider;

  public PODStore_Factory(
      Provider<Context> contextProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<NTPHelper> ntpHelperProvider,
      Provider<RealmConfiguration> realmConfigProvider,
      Provider<String> countryProvider,
      Provider<HistoryApi> historyApiProvider,
      Provider<FusedLocationProviderClient> locationProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.ntpHelperProvider = ntpHelperProvider;
    this.realmConfigProvider = realmConfigProvider;
    this.countryProvider = countryProvider;
    this.historyApiProvider = historyApiProvider;
    this.locationProvider = locationProvider;
  }

  /**
   * Static entry point that wraps the given providers without querying any of them.
   */
  public static PODStore_Factory create(
      Provider<Context> contextProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<NTPHelper> ntpHelperProvider,
      Provider<RealmConfiguration> realmConfigProvider,
      Provider<String> countryProvider,
      Provider<HistoryApi> historyApiProvider,
      Provider<FusedLocationProviderClient> locationProvider) {
    return new PODStore_Factory(
        contextProvider,
        preferenceProvider,
        ntpHelperProvider,
        realmConfigProvider,
        countryProvider,
        historyApiProvider,
        locationProvider);
  }

  /**
   * Builds a PODStore directly from values that have already been resolved. The arguments must
   * stay in the PODStore constructor's order, because the country is just a String and a swapped
   * string argument would still compile.
   */
  public static PODStore newInstance(
      Context context,
      AppPreference preference,
      NTPHelper ntpHelper,
      RealmConfiguration realmConfig,
      String country,
      HistoryApi historyApi,
      FusedLocationProviderClient locationProvider) {
    return new PODStore(
        context,
        preference,
        ntpHelper,
        realmConfig,
        country,
        historyApi,
        locationProvider);
  }

  @Override
  public PODStore get() {
    // Each call queries all seven providers once and returns a new PODStore, so this factory
    // itself does not cache a store.
    return newInstance(
        contextProvider.get(),
        preferenceProvider.get(),
        ntpHelperProvider.get(),
        realmConfigProvider.get(),
        countryProvider.get(),
        historyApiProvider.get(),
        locationProvider.get());
  }
}
