package com.wellaria.app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LauncherViewModel_MembersInjector
    implements MembersInjector<LauncherViewModel> {
  /**
   * Writes the field directly, so the caller must invoke this before the instance reads
   * viewModelFactory.
   */
  public static void injectViewModelFactory(LauncherViewModel instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
