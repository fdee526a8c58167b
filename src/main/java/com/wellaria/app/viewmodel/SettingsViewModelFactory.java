/*
 * Builds an OrderHelpViewModel from a Settings value. The provider is asked on each get call, so
 * each view model receives whatever Settings the provider returns at that moment.
 */
package com.wellaria.app.viewmodel;

import com.wellaria.base.city.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelFactory
    implements Factory<OrderHelpViewModel> {
  private final Provider<Settings> settings;

  public SettingsViewModelFactory(Provider<Settings> settings) {
    this.settings = settings;
  }

  @Override
  public OrderHelpViewModel get() {
    return new OrderHelpViewModel(
        settings.get());
  }

  public static SettingsViewModelFactory create(
      Provider<Settings> settings) {
    return new SettingsViewModelFactory(settings);
  }
}
