/*
 * Fills seven fields of a LanguageSelectionDialog, and every one of them gets a Lazy handle rather
 * than a resolved value. injectMembers() wraps each stored provider with DoubleCheck.lazy and
 * passes it to a matching public static setter, one setter per field, in declaration order.
 * Nothing is resolved during injection, so no provider runs until the dialog reads the matching
 * handle. A failing provider therefore fails only at that first read, not during injection.
 */
package com.wellaria.app.settings;

import com.wellaria.analytics.centraltracker.ICentralTracker;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.news.NewsProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.core.helper.SystemHelper;

import dagger.Lazy;
import dagger.MembersInjector;

public final class LanguageSelectionDialogMembersInjector implements MembersInjector<LanguageSelectionDialog> {
  /**
   * Each field holds the provider passed at the same constructor position. None of them is read
   * until injectMembers() runs.
   */
  private final javax.inject.Provider<LanguageListAdapter> countryPresenterProviderProvider;
  private final javax.inject.Provider<ComponentProvider> componentProviderProviderProvider;
  private final javax.inject.Provider<String> userTokenProviderProvider;
  private final javax.inject.Provider<NewsProvider> newsProviderProviderProvider;
  private final javax.inject.Provider<AppPreference> appPreferenceProviderProvider;
  private final javax.inject.Provider<SystemHelper> systemHelperProviderProvider;
  private final javax.inject.Provider<ICentralTracker> centralTrackerProviderProvider;

  public LanguageSelectionDialogMembersInjector(javax.inject.Provider<LanguageListAdapter> countryPresenterProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProviderProvider, javax.inject.Provider<String> userTokenProviderProvider, javax.inject.Provider<NewsProvider> newsProviderProviderProvider, javax.inject.Provider<AppPreference> appPreferenceProviderProvider, javax.inject.Provider<SystemHelper> systemHelperProviderProvider, javax.inject.Provider<ICentralTracker> centralTrackerProviderProvider) {
    this.countryPresenterProviderProvider = countryPresenterProviderProvider;
    this.componentProviderProviderProvider = componentProviderProviderProvider;
    this.userTokenProviderProvider = userTokenProviderProvider;
    this.newsProviderProviderProvider = newsProviderProviderProvider;
    this.appPreferenceProviderProvider = appPreferenceProviderProvider;
    this.systemHelperProviderProvider = systemHelperProviderProvider;
    this.centralTrackerProviderProvider = centralTrackerProviderProvider;
  }

  public static LanguageSelectionDialogMembersInjector create(javax.inject.Provider<LanguageListAdapter> countryPresenterProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProviderProvider, javax.inject.Provider<String> userTokenProviderProvider, javax.inject.Provider<NewsProvider> newsProviderProviderProvider, javax.inject.Provider<AppPreference> appPreferenceProviderProvider, javax.inject.Provider<SystemHelper> systemHelperProviderProvider, javax.inject.Provider<ICentralTracker> centralTrackerProviderProvider) {
    return new LanguageSelectionDialogMembersInjector(countryPresenterProviderProvider, componentProviderProviderProvider, userTokenProviderProvider, newsProviderProviderProvider, appPreferenceProviderProvider, systemHelperProviderProvider, centralTrackerProviderProvider);
  }

  /**
   * The wrappers are new on each call, so injecting two dialogs gives each dialog its own caches.
   * Within one dialog, repeated get() calls on a handle return the first value.
   */
  @Override
  public void injectMembers(LanguageSelectionDialog instance) {
    // The LanguageListAdapter handle is stored in locationPresenter, and the adapter is built on
    // the first get() made through that field.
    injectLocationPresenter(instance, dagger.internal.DoubleCheck.lazy(countryPresenterProviderProvider));
    injectComponentProvider(instance, dagger.internal.DoubleCheck.lazy(componentProviderProviderProvider));
    // The String is deferred as well. The dialog sees whatever the provider returns at the first
    // read, and keeps that value for later reads even if the provider would now return another.
    injectUserToken(instance, dagger.internal.DoubleCheck.lazy(userTokenProviderProvider));
    injectNewsProvider(instance, dagger.internal.DoubleCheck.lazy(newsProviderProviderProvider));
    // AppPreference, SystemHelper and ICentralTracker follow the same deferred pattern, and each
    // is read through its handle only on demand.
    injectAppPreference(instance, dagger.internal.DoubleCheck.lazy(appPreferenceProviderProvider));
    injectSystemHelper(instance, dagger.internal.DoubleCheck.lazy(systemHelperProviderProvider));
    injectCentralTracker(instance, dagger.internal.DoubleCheck.lazy(centralTrackerProviderProvider));
  }

  public static void injectLocationPresenter(
      LanguageSelectionDialog instance, Lazy<LanguageListAdapter> countryPresenterProvider) {
    instance.locationPresenter = countryPresenterProvider;
  }

  public static void injectComponentProvider(
      LanguageSelectionDialog instance, Lazy<ComponentProvider> componentProviderProvider) {
    instance.componentProvider = componentProviderProvider;
  }

  /**
   * Each setter is public and static and writes the field directly without checks, so a null
   * handle is stored as null.
   */
  public static void injectUserToken(
      LanguageSelectionDialog instance, Lazy<String> userTokenProvider) {
    instance.userToken = userTokenProvider;
  }

  public static void injectNewsProvider(
      LanguageSelectionDialog instance, Lazy<NewsProvider> newsProviderProvider) {
    instance.newsProvider = newsProviderProvider;
  }

  public static void injectAppPreference(
      LanguageSelectionDialog instance, Lazy<AppPreference> appPreferenceProvider) {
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
