/*
 * Sets the viewModelFactory, navigation and optionsProvider fields of a ReferralFragment.
 * injectMembers calls each provider once, eagerly and in that order, and hands each result to a
 * static setter. The setters can also be called on their own to set a single field.
 */
package com.wellaria.app.referral;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.arch.provider.ErrorProvider;

/**
 * Injects the members of {@link ReferralFragment}.
 *
 */
public final class ReferralFragmentInjector implements dagger.MembersInjector<ReferralFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<ReferralProgress> navigationProvider;
  private final javax.inject.Provider<ErrorProvider> optionsProviderProvider;

  public ReferralFragmentInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ReferralProgress> navigationProvider, javax.inject.Provider<ErrorProvider> optionsProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProvider = navigationProvider;
    this.optionsProviderProvider = optionsProviderProvider;
  }

  public static ReferralFragmentInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<ReferralProgress> navigationProvider, javax.inject.Provider<ErrorProvider> optionsProviderProvider) {
    return new ReferralFragmentInjector(viewModelFactoryProvider, navigationProvider, optionsProviderProvider);
  }

  /**
   * Every dependency is resolved right here. If a provider throws, injection stops at that point:
   * fields assigned before the failure stay set and later ones stay unset.
   */
  @Override
  public void injectMembers(ReferralFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectOptionsProvider(instance, optionsProviderProvider.get());
  }


  public static void injectViewModelFactory(
      ReferralFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field write with no null check; calling it again replaces the earlier ReferralProgress.
   */
  public static void injectNavigation(ReferralFragment instance, ReferralProgress navigation) {
    instance.navigation = navigation;
  }

  /**
   * Assigns the ErrorProvider field. Like the other setters, it stores whatever it gets, null
   * included.
   */
  public static void injectOptionsProvider(
      ReferralFragment instance, ErrorProvider optionsProvider) {
    instance.optionsProvider = optionsProvider;
  }
}
