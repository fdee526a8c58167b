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
  public static void injectAppPreference(HomeActivity instance, Lazy<AppPreference> appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectCache(HomeActivity instance, Lazy<Cache> cache) {
    instance.cache = cache;
  }

  /**
   * Despite the method name, this sets firebaseChatHelper. Callers rely on the name as it is.
   */
  public static void injectSharedStore(HomeActivity instance,
      Lazy<FirebaseChatHelper> firebaseChatHelper) {
    instance.firebaseChatHelper = firebaseChatHelper;
  }

  /**
   * Despite the method name, this sets interactor.
   */
  public static void injectBalanceStore(HomeActivity instance, Lazy<Interactor> interactor) {
    instance.interactor = interactor;
  }

  /**
   * Despite the method name, this sets getFirebaseToken.
   */
  public static void injectTrackingStore(HomeActivity instance,
      Lazy<GetFirebaseToken> getFirebaseToken) {
    instance.getFirebaseToken = getFirebaseToken;
  }

  /**
   * Despite the method name, this sets driverVerificationHandler.
   */
  public static void injectRequestHelper(HomeActivity instance,
      Lazy<DriverVerificationHandler> driverVerificationHandler) {
    instance.driverVerificationHandler = driverVerificationHandler;
  }

  public static void injectSettings(HomeActivity instance, Lazy<Settings> settings) {
    instance.settings = settings;
  }

  public static void injectProvider(HomeActivity instance, Lazy<ScreenNavigationProvider> providerHelper) {
    instance.providerHelper = providerHelper;
  }

  /**
   * Unlike most fields here, ntpHelper and remoteConfig are assigned directly rather than in a
   * wrapper.
   */
  public static void injectNtpHelper(HomeActivity instance, NTPHelper ntpHelper) {
    instance.ntpHelper = ntpHelper;
  }

  public static void injectDisplayProvider(HomeActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectViewModelFactory(HomeActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
