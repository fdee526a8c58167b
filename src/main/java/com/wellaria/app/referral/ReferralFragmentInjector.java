package com.wellaria.app.referral;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.arch.provider.ErrorProvider;

/**
 * Injects the members of {@link ReferralFragment}.
 *
 */
public final class ReferralFragmentInjector implements dagger.MembersInjector<ReferralFragment> {

  /**
   * Assigns the factory directly; it must be set before the fragment creates its view model.
   */
  public static void injectViewModelFactory(
      ReferralFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The navigation object is stored as given, with no copy or null check.
   */
  public static void injectNavigation(ReferralFragment instance, ReferralProgress navigation) {
    instance.navigation = navigation;
  }

  public static void injectOptionsProvider(
      ReferralFragment instance, ErrorProvider optionsProvider) {
    instance.optionsProvider = optionsProvider;
  }
}
