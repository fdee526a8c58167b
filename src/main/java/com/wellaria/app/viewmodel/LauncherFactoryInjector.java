package com.wellaria.app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class LauncherFactoryInjector
    implements MembersInjector<OrderHelpBottomSheetDialog> {
  /**
   * Assigns the factory field directly; it must run before the dialog uses viewModelFactory.
   */
  public static void injectViewModelFactory(OrderHelpBottomSheetDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
