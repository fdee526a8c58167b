package com.wellaria.app.settings;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.news.NewsProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Field injection for LanguageSelectionDialog; every dependency is held as a Lazy and resolved on
 * first access.
 */
public final class LanguageSelectionDialogMembersInjector implements MembersInjector<LanguageSelectionDialog> {
  public static void injectLocationPresenter(
      LanguageSelectionDialog instance, Lazy<LanguageListAdapter> countryPresenterProvider) {
    // Despite the field name, this holds a deferred LanguageListAdapter.
    instance.locationPresenter = countryPresenterProvider;
  }

  public static void injectComponentProvider(
      LanguageSelectionDialog instance, Lazy<ComponentProvider> componentProviderProvider) {
    instance.componentProvider = componentProviderProvider;
  }

  public static void injectUserToken(
      LanguageSelectionDialog instance, Lazy<String> userTokenProvider) {
    // The token is deferred and read on first access, not at injection time.
    instance.userToken = userTokenProvider;
  }

  public static void injectNewsProvider(
      LanguageSelectionDialog instance, Lazy<NewsProvider> newsProviderProvider) {
    instance.newsProvider = newsProviderProvider;
  }

  public static void injectAppPreference(
      LanguageSelectionDialog instance, Lazy<AppPreference> appPreferenceProvider) {
    // Each setter only assigns its field and never resolves the Lazy, so injection order has no
    // effect.
    instance.appPreference = appPreferenceProvider;
  }

  public static void injectSystemHelper(
      LanguageSelectionDialog instance, Lazy<SystemHelper> systemHelperProvider) {
    instance.systemHelper = systemHelperProvider;
  }

  public static void injectCentralTracker(
      LanguageSelectionDialog instance, Lazy<ICentralTracker> centralTrackerProvider) {
    instance.centralTracker = centralTrackerProvider;
  }
}
