/*
 * Holds twelve values passed in once through its constructor, each in a final field. They are the
 * application, a cache helper, lazily created referral and chat services, an I/O scheduler and a
 * UI scheduler, the stored preferences, the city settings, the app configuration, a driver profile
 * provider and a token string. The configuration presenter it holds is the one from
 * app.di.factory2, not the ConfigurationPresenter of this package.
 */
package com.wellaria.app.settings;

import android.app.Application;

import app.di.factory2.ConfigurationPresenter;
import app.listener.AppCacheHelper;

import com.wellaria.app.factory.FirebaseChatHelper;
import com.wellaria.app.referral.ReferralInteractor;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.profile.driver.DriverProfileProvider;

import dagger.Lazy;
import io.reactivex.Scheduler;

/**
 * What the account tab holds of the driver's settings: the app, its caches, the referral and chat
 * services, the schedulers, the stored preferences, the city settings, the feature switches, the
 * app configuration, the driver's profile and the session token, as SettingsPresenterFactory
 * builds it. No screen asks anything of it.
 */
public class SettingsManager {

  private final Application application;
  private final AppCacheHelper appCacheHelper;
  /**
   * Lazy, like chatHelper, so these services are built only on first get(), unlike the other
   * fields, which arrive ready-made.
   */
  private final Lazy<ReferralInteractor> referralInteractor;
  private final Lazy<FirebaseChatHelper> chatHelper;
  private final Scheduler ioScheduler;
  private final Scheduler uiScheduler;
  private final AppPreference appPreference;
  private final Settings settings;
  private final ConfigurationPresenter configurationPresenter;
  private final AppConfiguration appConfiguration;
  private final DriverProfileProvider driverProfileProvider;
  /**
   * Kept as given and fixed for this object's lifetime, so a new token needs a new
   * SettingsManager.
   */
  private final String userToken;

  /**
   * All twelve arguments are stored as given, with no null checks.
   */
  public SettingsManager(Application application, AppCacheHelper appCacheHelper,
      Lazy<ReferralInteractor> referralInteractor, Lazy<FirebaseChatHelper> chatHelper,
      Scheduler ioScheduler, Scheduler uiScheduler, AppPreference appPreference, Settings settings,
      ConfigurationPresenter configurationPresenter, AppConfiguration appConfiguration,
      DriverProfileProvider driverProfileProvider, String userToken) {
    this.application = application;
    this.appCacheHelper = appCacheHelper;
    this.referralInteractor = referralInteractor;
    this.chatHelper = chatHelper;
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.appPreference = appPreference;
    this.settings = settings;
    this.configurationPresenter = configurationPresenter;
    this.appConfiguration = appConfiguration;
    this.driverProfileProvider = driverProfileProvider;
    this.userToken = userToken;
  }
}
