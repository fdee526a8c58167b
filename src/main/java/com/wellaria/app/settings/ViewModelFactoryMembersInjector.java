/*
 * Injects a ViewModelProvider.Factory into an OrderNotificationFragment's viewModelFactory field,
 * resolving the provider during injectMembers() rather than deferring it.
 */
package com.wellaria.app.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ViewModelFactoryMembersInjector implements MembersInjector<OrderNotificationFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProviderProvider;

  public ViewModelFactoryMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProviderProvider) {
    this.viewModelFactoryProviderProvider = viewModelFactoryProviderProvider;
  }

  public static ViewModelFactoryMembersInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProviderProvider) {
    return new ViewModelFactoryMembersInjector(viewModelFactoryProviderProvider);
  }

  @Override
  public void injectMembers(OrderNotificationFragment instance) {
    // The factory is resolved here rather than wrapped in a Lazy, so the provider runs once per
    // injection, and a second injection replaces the stored factory.
    injectViewModelFactory(instance, viewModelFactoryProviderProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance.
   */
  public static void injectViewModelFactory(
      OrderNotificationFragment instance, ViewModelProvider.Factory viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider;
  }
}
