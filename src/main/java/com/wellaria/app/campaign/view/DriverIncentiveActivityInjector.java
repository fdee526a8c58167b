package com.wellaria.app.campaign.view;

import androidx.lifecycle.ViewModelProvider;

import com.wellaria.base.ntp.NTPHelper;

import dagger.MembersInjector;

/**
 * Field setters for the incentive activity; the view model factory and time helper are assigned
 * independently, in any order.
 */
public final class DriverIncentiveActivityInjector implements MembersInjector<DriverIncentiveDescriptionActivity> {
  public static void injectViewModelFactory(DriverIncentiveDescriptionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNtpHelper(DriverIncentiveDescriptionActivity instance,
      NTPHelper ntpHelper) {
    instance.ntpHelper = ntpHelper;
  }
}
