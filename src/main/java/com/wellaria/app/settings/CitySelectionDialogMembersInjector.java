package com.wellaria.app.settings;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Sets the presenter field of a CitySelectionDialog to a deferred ContextPresenter.
 */
public final class CitySelectionDialogMembersInjector implements MembersInjector<CitySelectionDialog> {
  public static void injectPresenterProvider(
      CitySelectionDialog instance, Lazy<ContextPresenter> appPreferenceFactoryProvider) {
    // Stores the Lazy itself, so the presenter is built only on first use.
    instance.presenterProvider = appPreferenceFactoryProvider;
  }
}
