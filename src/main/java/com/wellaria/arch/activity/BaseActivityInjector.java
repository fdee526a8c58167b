/*
 * Fills the injectable fields of a BaseLocationActivity from nine providers. injectMembers fetches
 * the auth provider, app configuration, country, beep manager and EventBusPresenter at once. It
 * stores the push provider, FragmentPresenter, LocationTracker and contact provider as lazy
 * handles that resolve on first get(). Several inject methods write a field whose name differs
 * from the method's: injectCache fills orderServiceProvider, injectNetworkHelper fills
 * orderCompleteHelper, and injectEventTracker fills locationManager. Each static method writes one
 * field and reads no other, so they can be called in any order.
 */
package com.wellaria.arch.activity;

import app.di.factory2.BeepManager;
import app.di.factory2.EventBusPresenter;
import app.di.factory2.FragmentPresenter;

import com.wellaria.arch.push.ImportantPushProvider;
import com.wellaria.arch.service.LocationTracker;
import com.wellaria.base.city.Country;
import com.wellaria.base.config.AppConfiguration;
import com.wellaria.base.local.ContactProvider;
import com.wellaria.base.login.AuthProvider;

public final class BaseActivityInjector implements dagger.MembersInjector<BaseLocationActivity> {
  private final javax.inject.Provider<AuthProvider> authProviderProvider;
  private final javax.inject.Provider<ImportantPushProvider> pushNotifierProvider;
  private final javax.inject.Provider<FragmentPresenter> eventTrackerProvider;
  private final javax.inject.Provider<LocationTracker> cacheProvider;
  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;
  private final javax.inject.Provider<Country> countryProvider;
  private final javax.inject.Provider<BeepManager> beepManagerProvider;
  private final javax.inject.Provider<EventBusPresenter> networkHelperProvider;
  private final javax.inject.Provider<ContactProvider> contactProviderProvider;

  public BaseActivityInjector(javax.inject.Provider<AuthProvider> authProviderProvider, javax.inject.Provider<ImportantPushProvider> pushNotifierProvider, javax.inject.Provider<FragmentPresenter> eventTrackerProvider, javax.inject.Provider<LocationTracker> cacheProvider, javax.inject.Provider<AppConfiguration> appConfigurationProvider, javax.inject.Provider<Country> countryProvider, javax.inject.Provider<BeepManager> beepManagerProvider, javax.inject.Provider<EventBusPresenter> networkHelperProvider, javax.inject.Provider<ContactProvider> contactProviderProvider) {
    this.authProviderProvider = authProviderProvider;
    this.pushNotifierProvider = pushNotifierProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.cacheProvider = cacheProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryProvider = countryProvider;
    this.beepManagerProvider = beepManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contactProviderProvider = contactProviderProvider;
  }

  public static BaseActivityInjector create(javax.inject.Provider<AuthProvider> authProviderProvider, javax.inject.Provider<ImportantPushProvider> pushNotifierProvider, javax.inject.Provider<FragmentPresenter> eventTrackerProvider, javax.inject.Provider<LocationTracker> cacheProvider, javax.inject.Provider<AppConfiguration> appConfigurationProvider, javax.inject.Provider<Country> countryProvider, javax.inject.Provider<BeepManager> beepManagerProvider, javax.inject.Provider<EventBusPresenter> networkHelperProvider, javax.inject.Provider<ContactProvider> contactProviderProvider) {
    return new BaseActivityInjector(authProviderProvider, pushNotifierProvider, eventTrackerProvider, cacheProvider, appConfigurationProvider, countryProvider, beepManagerProvider, networkHelperProvider, contactProviderProvider);
  }

  /**
   * Eager get() calls run in this order, so a provider that throws stops injection with the fields
   * before it already written and the rest left unset.
   */
  @Override
  public void injectMembers(BaseLocationActivity instance) {
    injectAuthProvider(instance, authProviderProvider.get());
    // Only the lazy wrapper is built here; ImportantPushProvider itself is not created until the
    // activity first asks the handle.
    injectPushNotifier(instance, dagger.internal.DoubleCheck.lazy(pushNotifierProvider));
    injectEventTracker(instance, dagger.internal.DoubleCheck.lazy(eventTrackerProvider));
    injectCache(instance, dagger.internal.DoubleCheck.lazy(cacheProvider));
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectCountry(instance, countryProvider.get());
    injectBeepManager(instance, beepManagerProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectContactProvider(instance, dagger.internal.DoubleCheck.lazy(contactProviderProvider));
  }


    public static void injectAuthProvider(BaseLocationActivity instance,
            AuthProvider authProvider) {
        instance.authProvider = authProvider;
    }

    /**
     * Writes pushReceiverProvider; the handle is kept as is, so repeated get() calls on it return
     * the one cached instance.
     */
    public static void injectPushNotifier(BaseLocationActivity instance,
            dagger.Lazy<ImportantPushProvider> pushReceiverProvider) {
        instance.pushReceiverProvider = pushReceiverProvider;
    }

    /**
     * Despite the name, this sets locationManager.
     */
    public static void injectEventTracker(BaseLocationActivity instance,
            dagger.Lazy<FragmentPresenter> locationManagerProvider) {
        instance.locationManager = locationManagerProvider;
    }

    /**
     * Fills orderServiceProvider with a lazy LocationTracker handle, despite the method and
     * parameter names.
     */
    public static void injectCache(BaseLocationActivity instance,
            dagger.Lazy<LocationTracker> orderServiceProvider) {
        instance.orderServiceProvider = orderServiceProvider;
    }


    /**
     * Receives an instance already fetched by injectMembers, not a provider, so the configuration
     * is fixed at injection time.
     */
    public static void injectAppConfiguration(BaseLocationActivity instance,
            AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    public static void injectCountry(BaseLocationActivity instance,
            Country country) {
        instance.country = country;
    }

    public static void injectBeepManager(BaseLocationActivity instance,
            BeepManager beepManager) {
        instance.beepManager = beepManager;
    }

    /**
     * Fills orderCompleteHelper with the EventBusPresenter passed in.
     */
    public static void injectNetworkHelper(BaseLocationActivity instance,
            EventBusPresenter orderCompleteHelper) {
        instance.orderCompleteHelper = orderCompleteHelper;
    }


    /**
     * Keeps the lazy handle, so ContactProvider is resolved only on the activity's first get()
     * call.
     */
    public static void injectContactProvider(BaseLocationActivity instance,
            dagger.Lazy<ContactProvider> contactProvider) {
        instance.contactProvider = contactProvider;
    }
}
