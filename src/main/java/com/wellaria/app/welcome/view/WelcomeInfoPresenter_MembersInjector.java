/*
 * Gives a WelcomeView Lazy handles to screen navigation and app preferences. injectMembers wraps
 * both providers with DoubleCheck.lazy, so neither object is built until WelcomeView first calls
 * get() on its field. Each Lazy then returns the same instance every time.
 */
package com.wellaria.app.welcome.view;

import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * This injector is typed for WelcomeView, so create and injectMembers work only with WelcomeView
 * instances.
 */
public final class WelcomeInfoPresenter_MembersInjector implements MembersInjector<WelcomeView> {
  private final javax.inject.Provider<ScreenNavigationProvider> providerProvider;
  private final javax.inject.Provider<AppPreference> preferencesProvider;

  public WelcomeInfoPresenter_MembersInjector(javax.inject.Provider<ScreenNavigationProvider> providerProvider, javax.inject.Provider<AppPreference> preferencesProvider) {
    this.providerProvider = providerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static WelcomeInfoPresenter_MembersInjector create(javax.inject.Provider<ScreenNavigationProvider> providerProvider, javax.inject.Provider<AppPreference> preferencesProvider) {
    return new WelcomeInfoPresenter_MembersInjector(providerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(WelcomeView instance) {
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    injectPreferences(instance, dagger.internal.DoubleCheck.lazy(preferencesProvider));
  }

  public static void injectProvider(WelcomeView instance,
      Lazy<ScreenNavigationProvider> provider) {
      // The ScreenNavigationProvider handle goes into WelcomeView's field named provider.
      instance.provider = provider;
  }

  public static void injectPreferences(WelcomeView instance,
      Lazy<AppPreference> preferences) {
    instance.preferences = preferences;
  }
}
