/*
 * Sets the viewModelFactory, archProvider and optionsProvider fields of a ReferralView.
 * injectMembers resolves all three providers immediately, in that order, and assigns each through
 * a static setter. The same setters can be called alone to set one field.
 */
package com.wellaria.app.referral;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.arch.provider.CurrencyFormatter;
import com.wellaria.arch.provider.ErrorProvider;

/**
 * Injects the members of {@link ReferralView}.
 *
 */
public final class ReferralViewInjector implements dagger.MembersInjector<ReferralView> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<CurrencyFormatter> archProviderProvider;
  private final javax.inject.Provider<ErrorProvider> optionsProviderProvider;

  public ReferralViewInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<CurrencyFormatter> archProviderProvider, javax.inject.Provider<ErrorProvider> optionsProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.archProviderProvider = archProviderProvider;
    this.optionsProviderProvider = optionsProviderProvider;
  }

  public static ReferralViewInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<CurrencyFormatter> archProviderProvider, javax.inject.Provider<ErrorProvider> optionsProviderProvider) {
    return new ReferralViewInjector(viewModelFactoryProvider, archProviderProvider, optionsProviderProvider);
  }

  /**
   * These are plain field writes with no null checks. Running injection twice replaces every field
   * with fresh provider results.
   */
  @Override
  public void injectMembers(ReferralView instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The CurrencyFormatter is not wrapped lazily here, so it is built during injection, before
    // the view uses it.
    injectArchProvider(instance, archProviderProvider.get());
    injectOptionsProvider(instance, optionsProviderProvider.get());
  }


  public static void injectViewModelFactory(
      ReferralView instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Needs package access to the view's field, which holds because both classes share this package.
   */
  public static void injectArchProvider(ReferralView instance, CurrencyFormatter archProvider) {
    instance.archProvider = archProvider;
  }

  public static void injectOptionsProvider(ReferralView instance, ErrorProvider optionsProvider) {
    instance.optionsProvider = optionsProvider;
  }
}
