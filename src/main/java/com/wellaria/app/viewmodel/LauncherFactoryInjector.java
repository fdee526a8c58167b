/*
 * Injects a ViewModelProvider.Factory into an OrderHelpBottomSheetDialog's viewModelFactory field.
 * The provider is asked once per injectMembers call, and the static setter can assign a factory
 * directly.
 */
package com.wellaria.app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LauncherFactoryInjector
    implements MembersInjector<OrderHelpBottomSheetDialog> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LauncherFactoryInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static LauncherFactoryInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LauncherFactoryInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderHelpBottomSheetDialog instance) {
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; the factory is stored as
   * given.
   */
  public static void setViewModelFactory(OrderHelpBottomSheetDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
