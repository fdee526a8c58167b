package com.wellaria.app.settings;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Sets the adapter field of a CitySelectionDialog to a deferred CityListAdapter.
 */
public final class CitySelectionDialogMembersInjector implements MembersInjector<CitySelectionDialog> {
  private final javax.inject.Provider<CityListAdapter> appPreferenceFactoryProviderProvider;

  public CitySelectionDialogMembersInjector(javax.inject.Provider<CityListAdapter> appPreferenceFactoryProviderProvider) {
    this.appPreferenceFactoryProviderProvider = appPreferenceFactoryProviderProvider;
  }

  public static CitySelectionDialogMembersInjector create(javax.inject.Provider<CityListAdapter> appPreferenceFactoryProviderProvider) {
    return new CitySelectionDialogMembersInjector(appPreferenceFactoryProviderProvider);
  }

  @Override
  public void injectMembers(CitySelectionDialog instance) {
    injectCityListAdapter(instance, dagger.internal.DoubleCheck.lazy(appPreferenceFactoryProviderProvider));
  }

  public static void injectCityListAdapter(
      CitySelectionDialog instance, Lazy<CityListAdapter> appPreferenceFactoryProvider) {
    // Stores the Lazy itself, so the adapter is built only on first use.
    instance.adapter = appPreferenceFactoryProvider;
  }
}
