/*
 * Fills the dependency fields of a HomeActivity from eleven providers held since construction.
 * injectMembers is the entry point. For eight of them it hands the activity a DoubleCheck.lazy
 * wrapper, so that provider is called only when the activity first calls get() on that Lazy, and
 * the result is then reused. NTPHelper, RemoteConfig and ViewModelProvider.Factory are fetched at
 * once with get(). Each field is written by its own static method, and the calls touch distinct
 * fields, so their order carries no dependency.
 */
package com.wellaria.app.request.view;

import androidx.lifecycle.ViewModelProvider;

import app.chat.GetFirebaseToken;
import app.network.core.Interactor;

import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.app.request.DriverVerificationHandler;
import com.wellaria.arch.provider.ScreenNavigationProvider;
import com.wellaria.arch.provider.RemoteConfig;
import com.wellaria.base.cache.Cache;
import com.wellaria.base.city.Settings;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.ntp.NTPHelper;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Setter-style injectors for HomeActivity fields. Most dependencies arrive wrapped in Lazy<...> and
 * are assigned as given, not resolved here.
 */
public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final javax.inject.Provider<AppPreference> appPreferenceProvider;
  private final javax.inject.Provider<Cache> cacheProvider;
  /**
   * From here the provider names follow other types than the ones they supply: sharedStoreProvider
   * gives FirebaseChatHelper, balanceStoreProvider gives Interactor and trackingStoreProvider
   * gives GetFirebaseToken. Match providers by their type parameter, not by name.
   */
  private final javax.inject.Provider<FirebaseChatHelper> sharedStoreProvider;
  private final javax.inject.Provider<Interactor> balanceStoreProvider;
  private final javax.inject.Provider<GetFirebaseToken> trackingStoreProvider;
  /**
   * requestHelperProvider supplies DriverVerificationHandler. Below it, providerProvider and
   * displayProviderProvider likewise supply ScreenNavigationProvider and RemoteConfig.
   */
  private final javax.inject.Provider<DriverVerificationHandler> requestHelperProvider;
  private final javax.inject.Provider<Settings> settingsProvider;
  private final javax.inject.Provider<ScreenNavigationProvider> providerProvider;
  private final javax.inject.Provider<NTPHelper> ntpHelperProvider;
  private final javax.inject.Provider<RemoteConfig> displayProviderProvider;
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. All eleven parameter
   * types differ, so a misordered argument fails to compile.
   */
  public HomeActivityMembersInjector(javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<FirebaseChatHelper> sharedStoreProvider, javax.inject.Provider<Interactor> balanceStoreProvider, javax.inject.Provider<GetFirebaseToken> trackingStoreProvider, javax.inject.Provider<DriverVerificationHandler> requestHelperProvider, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<ScreenNavigationProvider> providerProvider, javax.inject.Provider<NTPHelper> ntpHelperProvider, javax.inject.Provider<RemoteConfig> displayProviderProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.cacheProvider = cacheProvider;
    this.sharedStoreProvider = sharedStoreProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.trackingStoreProvider = trackingStoreProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.settingsProvider = settingsProvider;
    this.providerProvider = providerProvider;
    this.ntpHelperProvider = ntpHelperProvider;
    this.displayProviderProvider = displayProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that returns a new injector built from the same arguments as the constructor.
   */
  public static HomeActivityMembersInjector create(javax.inject.Provider<AppPreference> appPreferenceProvider, javax.inject.Provider<Cache> cacheProvider, javax.inject.Provider<FirebaseChatHelper> sharedStoreProvider, javax.inject.Provider<Interactor> balanceStoreProvider, javax.inject.Provider<GetFirebaseToken> trackingStoreProvider, javax.inject.Provider<DriverVerificationHandler> requestHelperProvider, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<ScreenNavigationProvider> providerProvider, javax.inject.Provider<NTPHelper> ntpHelperProvider, javax.inject.Provider<RemoteConfig> displayProviderProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeActivityMembersInjector(appPreferenceProvider, cacheProvider, sharedStoreProvider, balanceStoreProvider, trackingStoreProvider, requestHelperProvider, settingsProvider, providerProvider, ntpHelperProvider, displayProviderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each call builds a new DoubleCheck, so caching happens per injected activity. A second
    // HomeActivity gets its own Lazy, and whether it also gets a new AppPreference depends on the
    // provider behind it.
    injectAppPreference(instance, dagger.internal.DoubleCheck.lazy(appPreferenceProvider));
    injectCache(instance, dagger.internal.DoubleCheck.lazy(cacheProvider));
    injectSharedStore(instance, dagger.internal.DoubleCheck.lazy(sharedStoreProvider));
    injectBalanceStore(instance, dagger.internal.DoubleCheck.lazy(balanceStoreProvider));
    injectTrackingStore(instance, dagger.internal.DoubleCheck.lazy(trackingStoreProvider));
    injectRequestHelper(instance, dagger.internal.DoubleCheck.lazy(requestHelperProvider));
    injectSettings(instance, dagger.internal.DoubleCheck.lazy(settingsProvider));
    injectProvider(instance, dagger.internal.DoubleCheck.lazy(providerProvider));
    // These three are resolved during injection, so a failure in their providers surfaces here
    // rather than at first use. The activity holds plain references to them, not Lazy.
    injectNtpHelper(instance, ntpHelperProvider.get());
    injectDisplayProvider(instance, displayProviderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the Lazy as passed, without a null check and without resolving it. The other setters
   * below follow the same pattern.
   */
  public static void injectAppPreference(HomeActivity instance, Lazy<AppPreference> appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectCache(HomeActivity instance, Lazy<Cache> cache) {
    instance.cache = cache;
  }

  /**
   * Sets firebaseChatHelper. The method name carries the provider's name, not the field's.
   */
  public static void injectSharedStore(HomeActivity instance,
      Lazy<FirebaseChatHelper> firebaseChatHelper) {
    instance.firebaseChatHelper = firebaseChatHelper;
  }

  /**
   * Sets interactor.
   */
  public static void injectBalanceStore(HomeActivity instance, Lazy<Interactor> interactor) {
    instance.interactor = interactor;
  }

  /**
   * Sets getFirebaseToken.
   */
  public static void injectTrackingStore(HomeActivity instance,
      Lazy<GetFirebaseToken> getFirebaseToken) {
    instance.getFirebaseToken = getFirebaseToken;
  }

  /**
   * Sets driverVerificationHandler.
   */
  public static void injectRequestHelper(HomeActivity instance,
      Lazy<DriverVerificationHandler> driverVerificationHandler) {
    instance.driverVerificationHandler = driverVerificationHandler;
  }

  public static void injectSettings(HomeActivity instance, Lazy<Settings> settings) {
    instance.settings = settings;
  }

  /**
   * Sets providerHelper.
   */
  public static void injectProvider(HomeActivity instance, Lazy<ScreenNavigationProvider> providerHelper) {
    instance.providerHelper = providerHelper;
  }

  public static void injectNtpHelper(HomeActivity instance, NTPHelper ntpHelper) {
    instance.ntpHelper = ntpHelper;
  }

  /**
   * Sets remoteConfig to the object already resolved in injectMembers.
   */
  public static void injectDisplayProvider(HomeActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
