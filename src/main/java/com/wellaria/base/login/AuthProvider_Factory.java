/*
 * Dagger factory that builds an AuthProvider from 22 providers. On each get(), the first eleven
 * dependencies are resolved at once, while the last eleven are wrapped in DoubleCheck.lazy.
 * Wrapped dependencies are created only when AuthProvider first asks for them. create() stores the
 * providers, and newInstance() is the one place that calls the AuthProvider constructor, so get()
 * and any other caller build it the same way. The factory keeps no AuthProvider: every get() call
 * constructs a new one.
 */
package com.wellaria.base.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.appboy.Appboy;
import com.evernote.android.job.JobManager;
import com.facebook.login.LoginManager;
import com.wellaria.base.analytics.AnalyticsProvider;
import com.wellaria.base.city.Country;
import com.wellaria.base.city.Settings;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.google.GoogleApiManager;
import com.wellaria.base.local.AppPreference;
import com.wellaria.base.profile.driver.DriverProfileProvider;
import com.wellaria.base.provider.ComponentProvider;
import com.wellaria.base.shortcut.AbstractShortcutProvider;
import com.wellaria.base.signup.RegistrationProvider;
import com.wellaria.base.user.UserProfileProvider;

import app.repository.driver.DisposeDelivery;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AuthProvider_Factory implements Factory<AuthProvider> {
  /**
   * The fields from here down to globalPreferenceProvider are resolved eagerly on every get(), so
   * a provider that is not scoped hands each new AuthProvider its own fresh instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ComponentProvider> componentProviderProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Country> countryProvider;

  private final Provider<Executor> executorProvider;

  /**
   * The five SharedPreferences providers share one type and differ only by position. Swapping two
   * of them in any argument list still compiles but gives AuthProvider the wrong preference file.
   */
  private final Provider<SharedPreferences> cachePreferenceProvider;

  private final Provider<SharedPreferences> userCountryPreferenceProvider;

  private final Provider<SharedPreferences> cityPreferenceProvider;

  private final Provider<SharedPreferences> countryPreferenceProvider;

  private final Provider<SharedPreferences> globalPreferenceProvider;

  /**
   * From this field on, each provider is passed to AuthProvider only as a dagger.Lazy. Its object
   * is not built while AuthProvider is being constructed.
   */
  private final Provider<AppPreference> preferenceProvider;

  private final Provider<UserProfileProvider> userProfileProviderProvider;

  private final Provider<DriverProfileProvider> driverProfileProviderProvider;

  private final Provider<RegistrationProvider> registrationProviderProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<AbstractShortcutProvider> shortcutProviderProvider;

  private final Provider<GoogleApiManager> googleApiManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Appboy> appboyProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * This field is still a plain Provider despite its name; the Lazy wrapper is added only in
   * get().
   */
  private final Provider<DisposeDelivery> disposeDeliveryLazyProvider;

  /**
   * The argument order must match the field list, because several parameters share a type and the
   * compiler cannot catch a swap.
   */
  public AuthProvider_Factory(
      Provider<Context> contextProvider,
      Provider<ComponentProvider> componentProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<Country> countryProvider,
      Provider<Executor> executorProvider,
      Provider<SharedPreferences> cachePreferenceProvider,
      Provider<SharedPreferences> userCountryPreferenceProvider,
      Provider<SharedPreferences> cityPreferenceProvider,
      Provider<SharedPreferences> countryPreferenceProvider,
      Provider<SharedPreferences> globalPreferenceProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<DriverProfileProvider> driverProfileProviderProvider,
      Provider<RegistrationProvider> registrationProviderProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<AbstractShortcutProvider> shortcutProviderProvider,
      Provider<GoogleApiManager> googleApiManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Appboy> appboyProvider,
      Provider<Settings> settingsProvider,
      Provider<DisposeDelivery> disposeDeliveryLazyProvider) {
    this.contextProvider = contextProvider;
    this.componentProviderProvider = componentProviderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.countryProvider = countryProvider;
    this.executorProvider = executorProvider;
    this.cachePreferenceProvider = cachePreferenceProvider;
    this.userCountryPreferenceProvider = userCountryPreferenceProvider;
    this.cityPreferenceProvider = cityPreferenceProvider;
    this.countryPreferenceProvider = countryPreferenceProvider;
    this.globalPreferenceProvider = globalPreferenceProvider;
    this.preferenceProvider = preferenceProvider;
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.driverProfileProviderProvider = driverProfileProviderProvider;
    this.registrationProviderProvider = registrationProviderProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.shortcutProviderProvider = shortcutProviderProvider;
    this.googleApiManagerProvider = googleApiManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appboyProvider = appboyProvider;
    this.settingsProvider = settingsProvider;
    this.disposeDeliveryLazyProvider = disposeDeliveryLazyProvider;
  }

  /**
   * Static entry point used by generated components; it only stores the providers and resolves
   * none of them.
   */
  public static AuthProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<ComponentProvider> componentProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<Country> countryProvider,
      Provider<Executor> executorProvider,
      Provider<SharedPreferences> cachePreferenceProvider,
      Provider<SharedPreferences> userCountryPreferenceProvider,
      Provider<SharedPreferences> cityPreferenceProvider,
      Provider<SharedPreferences> countryPreferenceProvider,
      Provider<SharedPreferences> globalPreferenceProvider,
      Provider<AppPreference> preferenceProvider,
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<DriverProfileProvider> driverProfileProviderProvider,
      Provider<RegistrationProvider> registrationProviderProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<AbstractShortcutProvider> shortcutProviderProvider,
      Provider<GoogleApiManager> googleApiManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Appboy> appboyProvider,
      Provider<Settings> settingsProvider,
      Provider<DisposeDelivery> disposeDeliveryLazyProvider) {
    return new AuthProvider_Factory(contextProvider, componentProviderProvider, appConfigurationProvider, jobManagerProvider, countryProvider, executorProvider, cachePreferenceProvider, userCountryPreferenceProvider, cityPreferenceProvider, countryPreferenceProvider, globalPreferenceProvider, preferenceProvider, userProfileProviderProvider, driverProfileProviderProvider, registrationProviderProvider, analyticsProviderProvider, shortcutProviderProvider, googleApiManagerProvider, loginManagerProvider, appboyProvider, settingsProvider, disposeDeliveryLazyProvider);
  }

  /**
   * Takes ready values for the eager dependencies and Lazy handles for the rest, in exactly the
   * order of the AuthProvider constructor. Callers such as tests can therefore pass their own Lazy
   * objects without going through providers.
   */
  public static AuthProvider newInstance(
      Context context,
      ComponentProvider componentProvider,
      AppConfiguration appConfiguration,
      JobManager jobManager,
      Country country,
      Executor executor,
      SharedPreferences cachePreference,
      SharedPreferences userCountryPreference,
      SharedPreferences cityPreference,
      SharedPreferences countryPreference,
      SharedPreferences globalPreference,
      dagger.Lazy<AppPreference> preference,
      dagger.Lazy<UserProfileProvider> userProfileProvider,
      dagger.Lazy<DriverProfileProvider> driverProfileProvider,
      dagger.Lazy<RegistrationProvider> registrationProvider,
      dagger.Lazy<AnalyticsProvider> analyticsProvider,
      dagger.Lazy<AbstractShortcutProvider> shortcutProvider,
      dagger.Lazy<GoogleApiManager> googleApiManager,
      dagger.Lazy<LoginManager> loginManager,
      dagger.Lazy<Appboy> appboy,
      dagger.Lazy<Settings> settings,
      dagger.Lazy<DisposeDelivery> disposeDeliveryLazy) {
    return new AuthProvider(context, componentProvider, appConfiguration, jobManager, country, executor, cachePreference, userCountryPreference, cityPreference, countryPreference, globalPreference, preference, userProfileProvider, driverProfileProvider, registrationProvider, analyticsProvider, shortcutProvider, googleApiManager, loginManager, appboy, settings, disposeDeliveryLazy);
  }

  @Override
  public AuthProvider get() {
    // Each call resolves the eager providers now and wraps the lazy ones anew. Two AuthProvider
    // instances built here therefore never share a Lazy, although they may share scoped objects
    // behind it.
    return newInstance(
        contextProvider.get(),
        componentProviderProvider.get(),
        appConfigurationProvider.get(),
        jobManagerProvider.get(),
        countryProvider.get(),
        executorProvider.get(),
        cachePreferenceProvider.get(),
        userCountryPreferenceProvider.get(),
        cityPreferenceProvider.get(),
        countryPreferenceProvider.get(),
        globalPreferenceProvider.get(),
        DoubleCheck.lazy(preferenceProvider),
        DoubleCheck.lazy(userProfileProviderProvider),
        DoubleCheck.lazy(driverProfileProviderProvider),
        DoubleCheck.lazy(registrationProviderProvider),
        DoubleCheck.lazy(analyticsProviderProvider),
        DoubleCheck.lazy(shortcutProviderProvider),
        DoubleCheck.lazy(googleApiManagerProvider),
        DoubleCheck.lazy(loginManagerProvider),
        DoubleCheck.lazy(appboyProvider),
        DoubleCheck.lazy(settingsProvider),
        DoubleCheck.lazy(disposeDeliveryLazyProvider));
  }
}
