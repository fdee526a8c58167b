package com.wellaria.app.settings;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Sets the presenter field of a CitySelectionDialog to a deferred ContextPresenter.
 */
public final class CitySelectionDialogMembersInjector implements MembersInjector<CitySelectionDialog> {
  private final javax.inject.Provider<ContextPresenter> appPreferenceFactoryProviderProvider;

  public CitySelectionDialogMembersInjector(javax.inject.Provider<ContextPresenter> appPreferenceFactoryProviderProvider) {
    this.appPreferenceFactoryProviderProvider = appPreferenceFactoryProviderProvider;
  }

  public static CitySelectionDialogMembersInjector create(javax.inject.Provider<ContextPresenter> appPreferenceFactoryProviderProvider) {
    return new CitySelectionDialogMembersInjector(appPreferenceFactoryProviderProvider);
  }

  @Override
  public void injectMembers(CitySelectionDialog instance) {
    injectPresenterProvider(instance, dagger.internal.DoubleCheck.lazy(appPreferenceFactoryProviderProvider));
  }

  public static void injectPresenterProvider(
      CitySelectionDialog instance, Lazy<ContextPresenter> appPreferenceFactoryProvider) {
    // Stores the Lazy itself, so the presenter is built only on first use.
    instance.presenterProvider = appPreferenceFactoryProvider;
  }
}
