/*
 * Builds an OrderNotificationViewModel from the AppPreference held by the stored provider. get()
 * resolves that provider and constructs a fresh view model on every call, and create() only
 * forwards to the constructor.
 */
package com.wellaria.app.settings;

import com.wellaria.base.local.AppPreference;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppPreferenceFactory implements Factory<OrderNotificationViewModel> {
  private final Provider<AppPreference> appPreferenceProvider;

  public AppPreferenceFactory(Provider<AppPreference> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public OrderNotificationViewModel get() {
    return new OrderNotificationViewModel(appPreferenceProvider.get());
  }

  public static AppPreferenceFactory create(
      Provider<AppPreference> appPreferenceProvider) {
    return new AppPreferenceFactory(appPreferenceProvider);
  }
}
