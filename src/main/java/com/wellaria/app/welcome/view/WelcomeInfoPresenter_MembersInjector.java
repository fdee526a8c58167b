package com.wellaria.app.welcome.view;

import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.base.local.AppPreference;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects into WelcomeView, not a presenter, despite the class name.
 */
public final class WelcomeInfoPresenter_MembersInjector implements MembersInjector<WelcomeView> {
  public static void injectProvider(WelcomeView instance,
      Lazy<ScreenNavigationProvider> provider) {
      // Both fields are Lazy and resolved on first use.
      instance.provider = provider;
  }

  public static void injectPreferences(WelcomeView instance,
      Lazy<AppPreference> preferences) {
    instance.preferences = preferences;
  }
}
