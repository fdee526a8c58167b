/*
 * Injects a ViewModelProvider.Factory into a LauncherViewModel's viewModelFactory field. The
 * provider is asked once per injectMembers call, so repeated injection may assign a different
 * factory each time.
 */
package com.wellaria.app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LauncherViewModel_MembersInjector
    implements MembersInjector<LauncherViewModel> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LauncherViewModel_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static LauncherViewModel_MembersInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LauncherViewModel_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LauncherViewModel instance) {
    setViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; the factory is
   * stored as given.
   */
  public static void setViewModelFactory(LauncherViewModel instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
