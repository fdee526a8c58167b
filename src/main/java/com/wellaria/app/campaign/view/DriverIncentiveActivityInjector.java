/*
 * Dagger members injector that fills two fields of a DriverIncentiveDescriptionActivity: its
 * ViewModelProvider.Factory and its NTPHelper. injectMembers pulls one value from each provider
 * and hands it to the matching static setter, which assigns the field directly. The activity's
 * fields are therefore populated only once injectMembers or the setters have run.
 */
package com.wellaria.app.campaign.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.base.ntp.NTPHelper;

import dagger.MembersInjector;

public final class DriverIncentiveActivityInjector implements MembersInjector<DriverIncentiveDescriptionActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<NTPHelper> ntpHelperProvider;

  public DriverIncentiveActivityInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<NTPHelper> ntpHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ntpHelperProvider = ntpHelperProvider;
  }

  public static DriverIncentiveActivityInjector create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<NTPHelper> ntpHelperProvider) {
    return new DriverIncentiveActivityInjector(viewModelFactoryProvider, ntpHelperProvider);
  }

  @Override
  public void injectMembers(DriverIncentiveDescriptionActivity instance) {
    // Each provider is queried once per injection. A provider that creates instances therefore
    // gives the activity fresh ones every time it is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNtpHelper(instance, ntpHelperProvider.get());
  }

  public static void injectViewModelFactory(DriverIncentiveDescriptionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNtpHelper(DriverIncentiveDescriptionActivity instance,
      NTPHelper ntpHelper) {
    instance.ntpHelper = ntpHelper;
  }
}
