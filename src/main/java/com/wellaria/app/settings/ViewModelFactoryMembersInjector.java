package com.wellaria.app.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Injects the ViewModel factory into OrderNotificationFragment as a direct reference.
 */
public final class ViewModelFactoryMembersInjector implements MembersInjector<OrderNotificationFragment> {
  public static void injectViewModelFactory(
      OrderNotificationFragment instance, ViewModelProvider.Factory viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider;
  }
}
